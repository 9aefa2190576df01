// Stand-in for Realm's BaseRealm: an open handle on one in-memory store, with its write transaction.
// Instances are cached per thread and configuration name and reference-counted, as in Realm.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {
    /** Where a mediator stages the row of a proxy it is about to construct. */
    public static final ThreadLocal<RealmObjectContext> objectContext =
            ThreadLocal.withInitial(RealmObjectContext::new);

    /** The open instances of the current thread, by configuration name. */
    static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    final RealmStore store;
    int references;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.named(configuration.name);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Undoes the objects added, deleted or overwritten through the Realm since beginTransaction. */
    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.inWrite();
    }

    /** Closes once every getInstance of this thread is matched; an open transaction is cancelled. */
    @Override
    public void close() {
        if (closed || --references > 0) {
            return;
        }
        if (store.inWrite()) {
            store.cancel();
        }
        closed = true;
        OPEN.get().remove(configuration.name, this);
    }

    /**
     * Only closure is checked here, while Realm's own check also throws when an instance is used
     * from a thread other than the one that opened it.
     */
    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Writes need an open Realm and its write transaction. */
    void checkWrite() {
        checkOpen();
        store.requireWrite();
    }

    public static final class RealmObjectContext {
        BaseRealm realm;
        Row row;
        ColumnInfo columnInfo;
        boolean acceptDefaultValue;
        List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
