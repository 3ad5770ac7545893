/*
 * Ends a single-node subscription by removing the object listener registered under its
 * HandlerThread's id and closing it through doIfThreadAliveAndQuit.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

internal class NodeByIdDisposer(private val thread: HandlerThread) : Action {
    override fun run() = thread.doIfThreadAliveAndQuit {
        RealmNodeObjectChangeListenerRegistry.remove(thread.threadId)?.close()
    }
}
