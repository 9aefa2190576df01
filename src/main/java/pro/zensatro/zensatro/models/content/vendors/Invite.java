package pro.zensatro.zensatro.models.content.vendors;

import io.realm.RealmObject;

/**
 * Part of the cache schema; none of this app's screens reads it.
 */
public class Invite extends RealmObject {
}
