// Stand-in for the proxy Realm's annotation processor generates for Attendee: each member hands on to ProxyHelper.
package io.realm;

import android.util.JsonReader;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;
import pro.zensatro.zensatro.models.content.users.Attendee;

public class AttendeeRealmProxy extends Attendee implements RealmObjectProxy {
    static final Class<Attendee> C = Attendee.class;

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return ProxyHelper.schema(C); }
    /**
     * Both arguments are ignored, so no table is checked, while a generated Realm proxy throws
     * when the stored schema differs from the class.
     */
    static ColumnInfo validateTable(SharedRealm s, boolean x) { return ProxyHelper.columns(C); }
    static List<String> getFieldNames() { return ProxyHelper.fieldNames(C); }
    static String getTableName() { return ProxyHelper.tableName(C); }
    static Attendee copyOrUpdate(Realm r, Attendee o, boolean u, Map<RealmModel, RealmObjectProxy> c) { return ProxyHelper.copy(r, o, u, c); }
    static void insert(Realm r, Attendee o, Map<RealmModel, Long> c) { ProxyHelper.insert(r, o, false, c); }
    static void insert(Realm r, Iterator<?> i, Map<RealmModel, Long> c) { ProxyHelper.insertAll(r, i, false, c); }
    static void insertOrUpdate(Realm r, Attendee o, Map<RealmModel, Long> c) { ProxyHelper.insert(r, o, true, c); }
    static void insertOrUpdate(Realm r, Iterator<?> i, Map<RealmModel, Long> c) { ProxyHelper.insertAll(r, i, true, c); }
    static Attendee createOrUpdateUsingJsonObject(Realm r, JSONObject j, boolean u) { return ProxyHelper.fromJson(r, C, j, u); }
    static Attendee createUsingJsonStream(Realm r, JsonReader j) throws java.io.IOException { return ProxyHelper.fromJson(r, C, j); }
    static Attendee createDetachedCopy(Attendee o, int d, int m, Map<RealmModel, CacheData<RealmModel>> c) { return ProxyHelper.detach(o, d, m, c); }

    public void realm$injectObjectContext() { ProxyHelper.inject(this); }
}
