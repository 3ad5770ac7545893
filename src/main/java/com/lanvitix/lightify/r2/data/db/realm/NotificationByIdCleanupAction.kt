/*
 * Runs as an Rx Action that tears down a notification-by-id subscription: inside
 * doIfThreadAliveAndQuit on its handler thread, it removes the registry entry keyed by that
 * thread's id and closes it if one was stored.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNotificationChangeListnerRegistry
import com.lanvitix.lightify.r2.device.utils.doIfThreadAliveAndQuit
import io.reactivex.functions.Action

internal class NotificationByIdCleanupAction(private val thread: HandlerThread) : Action {
    override fun run() {
        thread.doIfThreadAliveAndQuit {
            RealmNotificationChangeListnerRegistry.remove(thread.threadId)?.apply {
                close()
            }
        }
    }
}
