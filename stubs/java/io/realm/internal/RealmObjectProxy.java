// Stand-in for Realm's RealmObjectProxy: implemented by every managed (proxy) model object.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Lacks the realmGet$proxyState() of Realm's interface, so a proxy here exposes no ProxyState.
 */
public interface RealmObjectProxy {
    /** Binds a proxy under construction to the row staged in BaseRealm.objectContext. */
    void realm$injectObjectContext();

    /** A detached copy made at some depth; a later visit at a smaller depth copies it again deeper. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
