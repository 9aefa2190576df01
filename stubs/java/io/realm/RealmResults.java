// Stand-in for Realm's RealmResults: a snapshot of a query's matches, taken when it ran (it does
// not follow later writes).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final transient Realm realm;
    private final transient Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, Collection<E> objects) {
        super(objects);
        this.realm = realm;
        this.clazz = clazz;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** Deletes the listed objects that still exist and empties this list; needs a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        boolean deleted = RealmStore.remove(this);
        clear();
        return deleted;
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return sort(new String[] {field}, new Sort[] {sortOrder});
    }

    public RealmResults<E> sort(String[] fields, Sort[] sortOrders) {
        RealmResults<E> sorted = new RealmResults<>(realm, clazz, this);
        synchronized (RealmStore.LOCK) {
            sorted.sort(RealmQuery.comparator(clazz, fields, sortOrders));
        }
        return sorted;
    }
}
