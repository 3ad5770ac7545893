/*
 * Shared keys for intent extras and the dismiss action, written by the scheduler and read by the
 * receiver and the ringtone service.
 */
package com.lanvitix.lightify.r2.device.alarm

object NotificationBundleAttribute {
    const val NOTIFICATION_ID = "notification-id"
    const val NOTIFICATION = "notification"
    const val SCHEDULE_ID = "SCHEDULE_ID"
    const val INTENT_ID = "intent_id"
    const val DAY_OF_WEEK = "day_of_week"
    const val IS_VIBRATE = "is_vibrate"
    const val ACTION_DISMISS = "action_dismiss"
    const val RINGTONE_URI = "ringtone-uri"
}
