// Stand-in for the proxy Realm's annotation processor generates for QuestQuestion: each member hands on to ProxyHelper.
package io.realm;

import android.util.JsonReader;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;
import pro.zensatro.zensatro.models.content.quest.QuestQuestion;

/**
 * Checks nothing in validateTable, which ignores both arguments and returns ProxyHelper's columns
 * for C, whereas Realm's generated validateTable throws when the table is missing or mismatched.
 */
public class QuestQuestionRealmProxy extends QuestQuestion implements RealmObjectProxy {
    static final Class<QuestQuestion> C = QuestQuestion.class;

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return ProxyHelper.schema(C); }
    static ColumnInfo validateTable(SharedRealm s, boolean x) { return ProxyHelper.columns(C); }
    static List<String> getFieldNames() { return ProxyHelper.fieldNames(C); }
    static String getTableName() { return ProxyHelper.tableName(C); }
    static QuestQuestion copyOrUpdate(Realm r, QuestQuestion o, boolean u, Map<RealmModel, RealmObjectProxy> c) { return ProxyHelper.copy(r, o, u, c); }
    static void insert(Realm r, QuestQuestion o, Map<RealmModel, Long> c) { ProxyHelper.insert(r, o, false, c); }
    static void insert(Realm r, Iterator<?> i, Map<RealmModel, Long> c) { ProxyHelper.insertAll(r, i, false, c); }
    static void insertOrUpdate(Realm r, QuestQuestion o, Map<RealmModel, Long> c) { ProxyHelper.insert(r, o, true, c); }
    static void insertOrUpdate(Realm r, Iterator<?> i, Map<RealmModel, Long> c) { ProxyHelper.insertAll(r, i, true, c); }
    static QuestQuestion createOrUpdateUsingJsonObject(Realm r, JSONObject j, boolean u) { return ProxyHelper.fromJson(r, C, j, u); }
    static QuestQuestion createUsingJsonStream(Realm r, JsonReader j) throws java.io.IOException { return ProxyHelper.fromJson(r, C, j); }
    static QuestQuestion createDetachedCopy(QuestQuestion o, int d, int m, Map<RealmModel, CacheData<RealmModel>> c) { return ProxyHelper.detach(o, d, m, c); }

    public void realm$injectObjectContext() { ProxyHelper.inject(this); }
}
