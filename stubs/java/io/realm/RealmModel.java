// Stand-in for Realm's RealmModel: marker interface of every model class.
package io.realm;

public interface RealmModel {
}
