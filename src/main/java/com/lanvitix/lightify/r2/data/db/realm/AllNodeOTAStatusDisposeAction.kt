/*
 * Disposal counterpart to AllNodeOTAStatusSubscribe: it removes this thread's Realm from the node
 * listener registry, keyed by thread id, and closes it inside doIfThreadAliveAndQuit.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class AllNodeOTAStatusDisposeAction(
    private val thread: HandlerThread
) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val realm = RealmNodeChangeListenerRegistry.remove(thread.threadId)
            realm?.close()
        }
    }
}
