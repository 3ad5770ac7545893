/*
 * Stand-in for io.realm.RealmChangeListener: called on the registering thread's looper after a
 * commit that changed the observed Realm, results or object.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
