package pro.zensatro.zensatro.models.content.reference;

import io.realm.RealmObject;

/**
 * Part of the cache schema; none of this app's screens reads it.
 */
public class Reference extends RealmObject {
}
