// Stand-in for Realm's Realm: an in-memory database per configuration name. Every write goes
// through the configuration's mediator to the model's proxy, which hands it to ProxyHelper.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Throws IllegalArgumentException from the list forms of copyToRealm, copyToRealmOrUpdate and
 * copyFromRealm when handed a null Iterable, because each passes it through notNull. Realm itself
 * returns an empty list for those calls instead. init uses its Context only for the null check and
 * then builds a default configuration from a builder that never sees it. Realm's init, by
 * contrast, keeps the application context and loads its native library.
 */
public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** The current thread's open instance for this configuration name, or a new one. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration.name, realm);
        }
        realm.references++;
        return realm;
    }

    /** Commits when the transaction returns, cancels and rethrows when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (!configuration.schema.getModelClasses().contains(clazz)) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    public void insert(RealmModel object) {
        checkWrite();
        configuration.schema.insert(this, notNull(object), new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkWrite();
        configuration.schema.insert(this, notNull(objects));
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        configuration.schema.insertOrUpdate(this, notNull(object), new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWrite();
        configuration.schema.insertOrUpdate(this, notNull(objects));
    }

    /** Updates the object with the JSON's primary key, or creates it; absent fields are kept. */
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        return fromJson(clazz, json, true);
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        return fromJson(clazz, parse(json), true);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        return fromJson(clazz, json, false);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        return fromJson(clazz, parse(json), false);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    /** A plain copy; links deeper than maxDepth are null, lists of models beyond it empty. */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkDetach(realmObject, maxDepth);
        return configuration.schema.createDetachedCopy(realmObject, maxDepth,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    /** Copies share one cache, so an object reached twice is copied once. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : notNull(realmObjects)) {
            checkDetach(object, maxDepth);
            copies.add(configuration.schema.createDetachedCopy(object, maxDepth, cache));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.deleteType(clazz);
    }

    public void deleteAll() {
        checkWrite();
        store.deleteAll();
    }

    private <E extends RealmModel> E copy(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        checkWrite();
        return configuration.schema.copyOrUpdate(this, notNull(object), update, cache);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : notNull(objects)) {
            copies.add(copy(object, update, cache));
        }
        return copies;
    }

    private <E extends RealmModel> E fromJson(Class<E> clazz, JSONObject json, boolean update) {
        checkWrite();
        if (clazz == null || json == null) {
            return null;
        }
        try {
            return configuration.schema.createOrUpdateUsingJsonObject(clazz, this, json, update);
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new RealmException("Could not create JSON object from string", e);
        }
    }

    private void checkDetach(RealmModel object, int maxDepth) {
        checkOpen();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        if (!(object instanceof RealmObjectProxy) || RealmStore.slotOf(object) == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static <T> T notNull(T object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return object;
    }
}
