package pro.zensatro.zensatro.models.content.entertainment;

import io.realm.RealmObject;

/**
 * Part of the cache schema; none of this app's screens reads it.
 */
public class Entertainment extends RealmObject {
}
