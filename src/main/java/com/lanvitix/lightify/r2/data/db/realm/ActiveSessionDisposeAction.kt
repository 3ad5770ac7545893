/*
 * Disposal action for the active-session stream: it removes this thread's Realm from the session
 * listener registry and closes it, all inside doIfThreadAliveAndQuit on the handler thread.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmSessionObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class ActiveSessionDisposeAction(
    private val thread: HandlerThread
) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val realm = RealmSessionObjectChangeListenerRegistry.remove(thread.threadId)
            realm?.close()
        }
    }
}
