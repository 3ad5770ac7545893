/*
 * Receives both the alarm broadcasts from AlarmNotificationManager and the dismiss broadcast
 * attached to the notification. On an alarm, it posts the parcelled notification and starts
 * RingtonePlayingService when that notification has a sound or vibration. On KitKat+ it then sets
 * the next alarm from the stored start time, duration and weekday, because setExact fires only
 * once. On dismiss, it stops the service and cancels the notification. Any exception is reported
 * instead of crashing the receiver.
 */
package com.lanvitix.lightify.module.wakeuplight;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.DateAndTimeUtils;

public class WakeupLightNotificationReceiver extends WakefulBroadcastReceiver {
    public static String notificationIdExtra = "notification-id";
    public static String notificationExtra = "notification";
    public static String prefIdExtra = "pref_id";
    public static String intentIdExtra = "intent_id";
    public static String actionDismiss = "action_dismiss";
    public static String ringtoneUriExtra = "ringtone-uri";
    public static String vibrateExtra = "is_vibrate";
    public static String dayOfWeekExtra = "day_of_week";
    private Logger logger = new Logger(WakeupLightNotificationReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Both senders put 1 here, so a new alarm replaces the previous alarm notification and
            // dismiss cancels it. The value is 0 only when the extra is missing.
            int id = intent.getIntExtra(notificationIdExtra, 0);

            if (intent.getAction() != null && intent.getAction().equals(actionDismiss)) {
                logger.logVerbose(WakeupLightNotificationReceiver.class.getSimpleName() + " " + actionDismiss);
                Intent ringtone = new Intent(context, RingtonePlayingService.class);
                context.stopService(ringtone);
                notificationManager.cancel(id);
            } else {
                logger.logVerbose(WakeupLightNotificationReceiver.class.getSimpleName() + "Notify ");
                Notification notification = (Notification) intent.getParcelableExtra(notificationExtra);
                notificationManager.notify(id, notification);

                // The notification's own sound and vibrate fields decide what the service plays,
                // so playback follows the settings the notification was built from.
                if (notification.sound != null || notification.vibrate != null) {
                    Intent ringtone = new Intent(context, RingtonePlayingService.class);
                    if (notification.sound != null) {
                        ringtone.putExtra(ringtoneUriExtra, notification.sound.toString());
                    }
                    if (notification.vibrate != null) {
                        ringtone.putExtra(vibrateExtra, true);
                    }
                    context.startService(ringtone);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    String preferenceId = intent.getStringExtra(prefIdExtra);
                    int weekDay = intent.getIntExtra(dayOfWeekExtra, 0);
                    String intentId = intent.getStringExtra(intentIdExtra);

                    logger.logVerbose("Create schedule notification id:" + intentId);
                    logger.logVerbose("Create schedule notification PRef id:" + preferenceId);

                    WakeUpLightPreferences preferences = new WakeUpLightPreferences(context);
                    // If the settings were removed in the meantime, getSettings returns null. The
                    // resulting exception is reported, and no further alarm is set.
                    WakeUpLightSettings schedule = preferences.getSettings(preferenceId);

                    long milliseconds = DateAndTimeUtils.getAlarmTimeInMillis(schedule.getStartHour(), schedule.getStartMinute(), schedule.getWakeupDuration(), weekDay);

                    AlarmNotificationManager alarmNotificationManager = new AlarmNotificationManager(context);
                    // The same intentId gives the same request code, so FLAG_UPDATE_CURRENT
                    // refreshes the existing PendingIntent with a notification built from the
                    // current settings.
                    alarmNotificationManager.scheduleAlarm(preferenceId, intentId, weekDay, milliseconds);
                }
            }
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }
}
