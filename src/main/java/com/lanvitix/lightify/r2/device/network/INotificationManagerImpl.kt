/*
 * Connects the domain notification interface to the process-wide NotificationRegistry. register
 * stores a callback and returns its random id, and unregister drops that id. notifyLoggedOut calls
 * every stored callback with an ACTION_LOGGED_OUT message.
 */
package com.lanvitix.lightify.r2.device.network

import android.content.Context
import com.lanvitix.lightify.r2.domain.device.INotificationManager
import com.lanvitix.lightify.r2.domain.device.NotificationMessage
import javax.inject.Inject

class INotificationManagerImpl @Inject constructor(private val context: Context) : INotificationManager {

    override fun register(callback: ((NotificationMessage) -> Unit)): Long {
        return NotificationRegistry.put(callback)
    }

    override fun unregister(requestId: Long) {
        NotificationRegistry.remove(requestId)
    }

    override fun notifyLoggedOut() {
        NotificationRegistry.getAll().forEach {
            it.value(NotificationMessage(INotificationManager.NotificationType.ACTION_LOGGED_OUT))
        }
    }
}
