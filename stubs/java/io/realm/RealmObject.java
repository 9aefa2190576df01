// Stand-in for Realm's RealmObject: base class of the models. It has no fields, so Gson sees none.
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    /** Managed objects are the proxy subclasses the store creates. */
    public final boolean isManaged() {
        return this instanceof RealmObjectProxy;
    }

    /** True for an unmanaged object, as in Realm; a managed one until it is deleted. */
    public final boolean isValid() {
        return !isManaged() || RealmStore.slotOf(this) != null;
    }

    /** Removes this managed object from its Realm; needs that Realm's write transaction. */
    public final void deleteFromRealm() {
        if (!isManaged()) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        RealmStore.remove(Collections.singletonList(this));
    }
}
