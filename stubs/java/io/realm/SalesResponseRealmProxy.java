// Stand-in for the proxy Realm's annotation processor generates for SalesResponse: each member hands on to ProxyHelper.
package io.realm;

import android.util.JsonReader;
import io.realm.internal.*;
import java.util.*;
import org.json.JSONObject;
import pro.zensatro.zensatro.models.responses.SalesResponse;

/**
 * Unlike Realm's generated proxy, this class overrides none of the model's realmGet$ or realmSet$
 * accessors.
 */
public class SalesResponseRealmProxy extends SalesResponse implements RealmObjectProxy {
    static final Class<SalesResponse> C = SalesResponse.class;

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return ProxyHelper.schema(C); }
    /**
     * Both arguments are ignored here; Realm's generated version throws
     * RealmMigrationNeededException when the stored table does not match the model.
     */
    static ColumnInfo validateTable(SharedRealm s, boolean x) { return ProxyHelper.columns(C); }
    static List<String> getFieldNames() { return ProxyHelper.fieldNames(C); }
    static String getTableName() { return ProxyHelper.tableName(C); }
    static SalesResponse copyOrUpdate(Realm r, SalesResponse o, boolean u, Map<RealmModel, RealmObjectProxy> c) { return ProxyHelper.copy(r, o, u, c); }
    static void insert(Realm r, SalesResponse o, Map<RealmModel, Long> c) { ProxyHelper.insert(r, o, false, c); }
    static void insert(Realm r, Iterator<?> i, Map<RealmModel, Long> c) { ProxyHelper.insertAll(r, i, false, c); }
    static void insertOrUpdate(Realm r, SalesResponse o, Map<RealmModel, Long> c) { ProxyHelper.insert(r, o, true, c); }
    static void insertOrUpdate(Realm r, Iterator<?> i, Map<RealmModel, Long> c) { ProxyHelper.insertAll(r, i, true, c); }
    static SalesResponse createOrUpdateUsingJsonObject(Realm r, JSONObject j, boolean u) { return ProxyHelper.fromJson(r, C, j, u); }
    static SalesResponse createUsingJsonStream(Realm r, JsonReader j) throws java.io.IOException { return ProxyHelper.fromJson(r, C, j); }
    static SalesResponse createDetachedCopy(SalesResponse o, int d, int m, Map<RealmModel, CacheData<RealmModel>> c) { return ProxyHelper.detach(o, d, m, c); }

    public void realm$injectObjectContext() { ProxyHelper.inject(this); }
}
