/*
 * Disposal action for the schedules stream: inside the thread helper block, it takes the database
 * registered under the handler thread's id from the schedule registry and closes it unless null.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleChangeListenerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

class AllSchedulesCloser(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val databaseUser = RealmScheduleChangeListenerRegistry.remove(thread.threadId)
            databaseUser?.close()
        }
    }
}
