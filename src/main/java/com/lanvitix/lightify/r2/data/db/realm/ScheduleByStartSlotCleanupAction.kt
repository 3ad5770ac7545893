/*
 * Runs as an Rx Action that tears down a schedule-by-start-slot subscription: inside
 * doIfThreadAliveAndQuit on its handler thread, it removes the schedule registry entry keyed by
 * that thread's id and closes it if present.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

class ScheduleByStartSlotCleanupAction(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmScheduleObjectChangeListenerRegistry.remove(thread.threadId)?.apply {
                close()
            }
        }
    }
}
