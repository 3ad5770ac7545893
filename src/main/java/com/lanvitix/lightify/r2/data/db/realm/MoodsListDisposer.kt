/*
 * Ends a mood-list subscription: as the dispose action, it removes the Realm registered under the
 * listener thread's id and closes it, inside doIfThreadAliveAndQuit.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

internal class MoodsListDisposer(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val realm = RealmMoodChangeListenerRegistry.remove(thread.threadId)
            realm?.close()
        }
    }
}
