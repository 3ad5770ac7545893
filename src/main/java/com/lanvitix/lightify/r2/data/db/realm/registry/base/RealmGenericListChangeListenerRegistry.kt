package com.lanvitix.lightify.r2.data.db.realm.registry.base

import io.realm.Realm
import io.realm.RealmResults

open class RealmGenericListChangeListenerRegistry<T> {
    private val registry: MutableMap<Int, Container<T>> = mutableMapOf()

    @Synchronized
    fun add(id: Int, realm: Realm, result: RealmResults<T>?, onChange: (RealmResults<T>) -> Unit) {
        // The old realm under this id is closed before the new one is stored, so at most one realm
        // stays open per id.
        remove(id)?.close() // Close any previous realm registered under this id
        // The lambda is kept in the container because removeChangeListener needs this same
        // instance.
        val callback: (RealmResults<T>) -> Unit = { data -> onChange(data) }
        result?.addChangeListener(callback)
        registry[id] = Container(realm, result, callback)
    }

    /**
     * Removes the change listener registered for [id] and returns the realm it was bound to
     */
    @Synchronized
    fun remove(id: Int): Realm? {
        val container = registry.remove(id)
        // On a closed realm the listener is not removed, but the entry is still dropped and its
        // realm returned.
        if (container != null && !container.realm.isClosed && container.result != null) {
            container.result.removeChangeListener(container.callback)
        }
        return container?.realm
    }

    private class Container<T>(val realm: Realm, val result: RealmResults<T>?, val callback: (RealmResults<T>) -> Unit)
}
