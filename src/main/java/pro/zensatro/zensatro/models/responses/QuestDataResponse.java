package pro.zensatro.zensatro.models.responses;

import io.realm.RealmObject;

/**
 * Part of the cache schema; none of this app's screens reads it.
 */
public class QuestDataResponse extends RealmObject {
}
