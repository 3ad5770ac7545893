/*
 * Stand-in for io.realm.RealmMigration: called by RealmStore when a store is opened with a
 * configuration of a higher schema version than the store's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
