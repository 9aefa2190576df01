// Stand-in for Realm's SharedRealm: only passed through validateTable; holds nothing in memory.
package io.realm.internal;

public class SharedRealm {
}
