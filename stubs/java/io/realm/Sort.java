// Stand-in for Realm's Sort: the direction of a sort.
package io.realm;

/**
 * Lacks the getValue() of Realm's Sort.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
