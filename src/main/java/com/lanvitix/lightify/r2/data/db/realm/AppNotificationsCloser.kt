/*
 * Disposal action for the notifications stream: takes the app database registered in the
 * notification registry under the handler thread's id and closes it, doing nothing when the lookup
 * gives null.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNotificationChangeListnerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit

import io.reactivex.functions.Action

/**
 * Close realm instance for App Notifications
 */
class AppNotificationsCloser(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            val appDatabase = RealmNotificationChangeListnerRegistry.remove(thread.threadId)
            appDatabase?.close()
        }
    }
}
