/*
 * Keeps, per integer id, one change listener attached to a Realm object together with the Realm it
 * belongs to. add first removes any earlier entry for that id and closes its Realm, then wraps the
 * handler in a Callback and stores that instance so remove can detach exactly the same listener
 * later.
 */
package com.lanvitix.lightify.r2.data.db.realm.registry.base

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject

open class RealmObjectChangeListenerRegistry<T> {
    private val registry: MutableMap<Int, Container<T>> = mutableMapOf()

    fun add(id: Int, realm: Realm, result: RealmObject?, onChange: (T) -> Unit) {
        remove(id)?.close() // Close any previous realm registered under this id
        val callback = Callback<T>(onChange)
        result?.addChangeListener(callback as RealmChangeListener<RealmModel>)
        registry[id] = Container(realm, result, callback)
    }

    fun remove(id: Int): Realm? {
        val container = registry.remove(id)
        // Detaching is skipped when the Realm is already closed or no object was given, but the
        // Realm is still returned so the caller can close it.
        if (container != null && !container.realm.isClosed && container.result != null) {
            container.result.removeChangeListener(container.callback as RealmChangeListener<RealmModel>)
        }
        return container?.realm
    }

    fun getRealm(id: Int): Realm? {
        return registry[id]?.realm
    }

    private class Callback<T>(private val onChangeToCall: (T) -> Unit) : RealmChangeListener<T> {
        override fun onChange(t: T) {
            onChangeToCall(t)
        }
    }

    private class Container<T>(val realm: Realm, val result: RealmObject?, val callback: Callback<T>)
}
