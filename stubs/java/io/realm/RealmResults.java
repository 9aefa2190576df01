// Stand-in for Realm's RealmResults: a snapshot of a query's matches, taken when it ran (it does
// not follow later writes).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Being an ArrayList, this list lets callers add and remove items, while Realm's RealmResults
 * throws UnsupportedOperationException for those calls.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final transient Realm realm;

    RealmResults(Realm realm, Collection<E> objects) {
        super(objects);
        this.realm = realm;
    }

    /** Deletes the listed objects that still exist and empties this list; needs a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        boolean deleted = RealmStore.remove(this);
        clear();
        return deleted;
    }
}
