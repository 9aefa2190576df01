// Stand-in for Realm's RealmList: a plain ArrayList, so Gson can fill it. A managed object's list
// holds managed objects; the store copies lists in and out, it does not watch them.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        // A null array throws NullPointerException here, while Realm's constructor throws
        // IllegalArgumentException.
        super(objects.length);
        for (E object : objects) {
            add(object);
        }
    }
}
