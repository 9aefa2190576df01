// Stand-in for Realm's Case: whether a string condition respects letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
