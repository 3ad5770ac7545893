/*
 * Keeps one RealmThread per database type in a map guarded by the object's own lock. A thread is
 * created on its first request, re-initialised on every request, and all threads are shut down
 * together.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import io.realm.Realm

object AppRealmFactory {

    private val useSingleRealmInstance = true

    private val threadMap: MutableMap<String, RealmThread> = mutableMapOf()

    /**
     * The map key is built from type alone. So provider is only used when a thread is first made
     * for that key; later calls get the existing thread back after calling init() on it again.
     */
    fun realmFor(provider: IDBProviderFactory, type: RealmDbType, id: String): RealmThread {
        val key = type.toString()
        return synchronized(this) {
            var realmThread = threadMap[key]
            if (realmThread == null) {
                realmThread = RealmThread(type, provider, key)
            }
            realmThread.init()
            threadMap[key] = realmThread
            realmThread
        }
    }

    /**
     * Each thread is asked to quit and the map is emptied, so the next realmFor call for any type
     * builds a new RealmThread.
     */
    fun closeAll() {
        synchronized(this) {
            threadMap.forEach {
                it.value.quitSafely()
            }
            threadMap.clear()
        }
    }
}

/**
 * The factory's databases in property form, as the Realm threads, subscribers and transactions
 * of this package read them.
 */
internal val IDBProviderFactory.appDatabase: Realm
    get() = getAppDatabase()

internal val IDBProviderFactory.userDatabase: Realm
    get() = getUserDatabase()
