/*
 * Disposal hook for the mood stream. Through doIfThreadAliveAndQuit on the stream's handler
 * thread, it removes the listener entry stored under that thread's id and closes it if one exists.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmMoodChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

internal class GetMoodsDisposeAction(private val thread: HandlerThread) : Action {
    override fun run() = thread.doIfThreadAliveAndQuit {
        RealmMoodChangeListenerRegistry.remove(thread.threadId)?.close()
    }
}
