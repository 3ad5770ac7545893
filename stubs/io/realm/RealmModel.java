/*
 * Stand-in for io.realm.RealmModel, the marker interface of Realm model classes.
 */
package io.realm;

public interface RealmModel {
}
