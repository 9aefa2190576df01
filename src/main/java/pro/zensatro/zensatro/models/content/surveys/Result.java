package pro.zensatro.zensatro.models.content.surveys;

import io.realm.RealmObject;

/**
 * Part of the cache schema; none of this app's screens reads it.
 */
public class Result extends RealmObject {
}
