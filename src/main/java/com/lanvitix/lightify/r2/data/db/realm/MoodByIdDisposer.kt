package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

/**
 * Stops the handler thread if it is alive, and closes the listener stored under its thread id.
 */
internal class MoodByIdDisposer(private val thread: HandlerThread) : Action {

    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmMoodChangeListenerRegistry.remove(thread.threadId)?.close()
        }
    }
}
