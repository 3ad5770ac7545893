package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNodeChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

/**
 * Stops the handler thread if it is alive, and closes both listeners stored under its thread id.
 */
internal class MoodByIdDisposer(private val thread: HandlerThread) : Action {

    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmMoodObjectChangeListenerRegistry.remove(thread.threadId)?.close()
            RealmNodeChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
