/*
 * Undoes a NodeListByModelSubscriber registration: inside doIfThreadAliveAndQuit, it removes the
 * node list registry entry keyed by the HandlerThread's id and closes the returned Realm, if there
 * is one.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

class NodeListByModelDisposer(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            // remove listener and close database
            val realm = RealmNodeChangeListenerRegistry.remove(thread.threadId)
            realm?.close()
        }
    }
}
