// Stand-in for Realm's Row: an opaque handle to one stored object (the store subclasses it).
package io.realm.internal;

/**
 * A class here, while Realm's Row is an interface.
 */
public class Row {
}
