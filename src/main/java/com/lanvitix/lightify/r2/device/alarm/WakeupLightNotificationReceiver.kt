/*
 * Receives both the scheduled alarm broadcasts and the dismiss broadcasts from the notification.
 * An alarm intent, recognised by having no dismiss action, posts the notification carried in its
 * extras and starts RingtonePlayingService with the ringtone URI and vibration flag. A dismiss
 * stops that service and cancels the notification under the same id.
 */
package com.lanvitix.lightify.r2.device.alarm

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WakeupLightNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val id = intent.getIntExtra("notification-id", 0)
            // The literal keys here equal the NotificationBundleAttribute values. Both branches
            // use id 0, as sent by the scheduler.
            if (intent.action == null || !(intent.action == "action_dismiss")) {
                val notification = intent.getParcelableExtra<Notification>("notification")
                notificationManager.notify(id, notification)
                val serviceIntent = Intent(context, RingtonePlayingService::class.java)
                serviceIntent.putExtra(
                    NotificationBundleAttribute.RINGTONE_URI,
                    intent.getStringExtra(NotificationBundleAttribute.RINGTONE_URI)
                )
                // A missing flag counts as vibrate here. The service reads an absent flag as
                // false, so the extra is forwarded only when it is true.
                if (intent.getBooleanExtra(NotificationBundleAttribute.IS_VIBRATE, true)) {
                    serviceIntent.putExtra(NotificationBundleAttribute.IS_VIBRATE, true)
                }
                context.startService(serviceIntent)
            } else {
                context.stopService(
                    Intent(
                        context,
                        RingtonePlayingService::class.java
                    )
                )
                notificationManager.cancel(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
