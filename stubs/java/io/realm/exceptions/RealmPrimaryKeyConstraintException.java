// Stand-in for Realm's RealmPrimaryKeyConstraintException: thrown when a create (not an update)
// meets an existing primary key. Here it is an IllegalArgumentException.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends IllegalArgumentException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
