/*
 * Opens the notification list screen whenever this receiver fires, ignoring the broadcast's
 * contents.
 */
package com.lanvitix.lightify.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lanvitix.lightify.ui.view.notification.NotificationListActivity

class NotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val notificationIntent = Intent(context.applicationContext, NotificationListActivity::class.java)
        // A receiver's context is not an Activity, so starting one from it needs a new task.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(notificationIntent)
    }
}
