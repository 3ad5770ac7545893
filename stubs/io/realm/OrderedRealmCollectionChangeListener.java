/*
 * Stand-in for io.realm.OrderedRealmCollectionChangeListener: like RealmChangeListener, with the
 * rows that were deleted, inserted and changed since the last call.
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
