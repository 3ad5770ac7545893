/*
 * Stand-in for io.realm.DynamicRealm, the untyped view of a store that a migration gets.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
