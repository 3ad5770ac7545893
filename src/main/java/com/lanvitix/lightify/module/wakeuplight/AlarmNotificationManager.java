/*
 * Builds the wake-up alarm notification from a schedule's stored settings. It sets one
 * AlarmManager alarm for each selected weekday, and each alarm carries the notification in a
 * broadcast to WakeupLightNotificationReceiver. A weekday's alarm is identified by a request code:
 * the schedule's start index with the weekday number appended, then parsed as an integer.
 * Scheduling, cancelling and the receiver's rescheduling must all build that same string. The bulk
 * methods walk the schedules held by Devices and keep the stored settings in step with them.
 */
package com.lanvitix.lightify.module.wakeuplight;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AlarmNotificationManager {
    private Logger logger = new Logger(AlarmNotificationManager.class);
    /**
     * Every method dereferences this reference, so the manager must only be used while the Context
     * is still alive.
     */
    private WeakReference<Context> contextRef;

    public AlarmNotificationManager(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Title, text and icon are always set. Channel, sound, vibration and the dismiss action are
     * added only when settings exist for prefId. FLAG_INSISTENT is added last, so the sound
     * repeats until the notification is cancelled or the notification window is opened.
     */
    public Notification createNotification(String prefId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(contextRef.get());

        builder.setContentTitle((CharSequence) contextRef.get().getString(R.string.app_name));
        builder.setContentText((CharSequence) contextRef.get().getString(R.string.time_to_wakeup_text));
        builder.setSmallIcon(R.drawable.app_icon);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setCategory(Notification.CATEGORY_ALARM);
        }

        WakeUpLightPreferences prefs = new WakeUpLightPreferences(contextRef.get());
        WakeUpLightSettings wakeUpLightSettings = prefs.getSettings(prefId);

        if (wakeUpLightSettings != null) {
            logger.logWarning("wakeup light settings: " + wakeUpLightSettings.toString());
            boolean hasSound = false;

            //define objects specific to Oreo
            AudioAttributes audioAttributes = null;
            NotificationChannel notificationChannel=null;
            NotificationManager notificationManager=null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "Lightify Alarm";
                String channel_name = CommonUtils.getString(R.string.app_name);
                notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                //create notification channel for later use
                notificationChannel = new NotificationChannel(CHANNEL_ID,
                        channel_name,
                        NotificationManager.IMPORTANCE_DEFAULT);

                // Configure the notification channel.
                notificationChannel.setDescription("Lightify Notification");
                builder.setChannelId("Lightify Alarm");

                //define audio attributes
                audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build();
            }

            //create sound uri
            if (wakeUpLightSettings.getRingtoneUri() != null) {
                Uri sound = Uri.parse("android.resource://" + contextRef.get().getPackageName()
                        + "/" + contextRef.get().getResources().getIdentifier(wakeUpLightSettings.getRingtoneUri(), "raw", contextRef.get().getPackageName()));
                builder.setSound(sound);


                // On Android 8+ the channel's sound is played rather than the builder's, so the
                // channel must carry the sound too.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //defining notification channel for oreo
                    notificationChannel.setSound(sound, audioAttributes);
                }
                hasSound = true;
            }

            // The channel is registered only after the optional setSound, so it is created with
            // the sound already attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //creating notification channel for Oreo
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            if (wakeUpLightSettings.isVibrate()) {
                // The first value is the delay before vibrating, and on and off times then
                // alternate: wait 3000 ms, vibrate 1000 ms, pause 2000 ms, and so on.
                long[] vibration = {3000, 1000, 2000, 1000, 2000, 1000, 2000};
                builder.setVibrate(vibration);
                hasSound = true;
            }

            // The dismiss button and the swipe-away delete intent share one broadcast carrying
            // actionDismiss and id 1. Request code 0 with FLAG_UPDATE_CURRENT means every alarm
            // reuses this same PendingIntent.
            if (hasSound) {
                Intent intent = new Intent(contextRef.get(), WakeupLightNotificationReceiver.class);
                intent.putExtra(WakeupLightNotificationReceiver.notificationIdExtra, 1);
                intent.setAction(WakeupLightNotificationReceiver.actionDismiss);

                PendingIntent deleteIntent = PendingIntent.getBroadcast(contextRef.get(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.addAction(R.drawable.wakeup_light, contextRef.get().getResources().getString(R.string.wakeup_light_dismiss), deleteIntent);
                builder.setDeleteIntent(deleteIntent);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) MainApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel notificationChannel = new NotificationChannel("Lightify Alarm",
                        CommonUtils.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Lightify Notification");
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId("Lightify Alarm");
        }

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_INSISTENT;
        return notification;
    }

    /**
     * intentId must be a decimal integer, because it becomes the request code that keeps each
     * weekday's PendingIntent distinct. A non-numeric value throws NumberFormatException before
     * the alarm is set. The extras give the receiver what it needs to post the notification and
     * set the following alarm.
     */
    public void scheduleAlarm(String prefId, String intentId, int dayOfWeek, long milliseconds) throws Exception {
        Notification notification = createNotification(prefId);

        logger.logVerbose("Create notification id:" + intentId);
        logger.logVerbose("Create notification PRef id:" + prefId);

        Intent notificationIntent = new Intent(contextRef.get(), WakeupLightNotificationReceiver.class);
        notificationIntent.putExtra(WakeupLightNotificationReceiver.dayOfWeekExtra, dayOfWeek);
        notificationIntent.putExtra(WakeupLightNotificationReceiver.prefIdExtra, prefId);
        notificationIntent.putExtra(WakeupLightNotificationReceiver.intentIdExtra, intentId);
        notificationIntent.putExtra(WakeupLightNotificationReceiver.notificationIdExtra, 1);
        notificationIntent.putExtra(WakeupLightNotificationReceiver.notificationExtra, notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(contextRef.get(), Integer.parseInt(intentId), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) contextRef.get().getSystemService(Context.ALARM_SERVICE);
        // From KitKat the exact alarm fires only once, and the receiver sets the next one itself.
        // Older versions get a repeating alarm with a one-day interval instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, milliseconds, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, milliseconds, AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Index i stands for weekday toWeekday(i). A day marked 1 gets an alarm, and every other day
     * is cancelled so deselected days stop firing. The id is built by string concatenation: start
     * index "12" and day 3 give "123".
     */
    public void scheduleWeekAlarms(Schedule schedule) throws Exception {
        int[] days = schedule.getTimeSettings().getWeekDays();
        for (int i = 0; i < days.length; i++) {
            int day = toWeekday(i);
            if (days[i] == 1) {
                scheduleAlarm(schedule.getId(), schedule.getTimeSettings().getStartIndex() + day, day, schedule.getAlarmTime(day));
            } else {
                cancelNotification(schedule.getTimeSettings().getStartIndex() + day);
            }
        }
    }

    /**
     * Android matches PendingIntents by component, action, data and request code, ignoring extras,
     * so this extra-less intent matches the one set in scheduleAlarm. Cancelling a day that was
     * never scheduled is harmless.
     */
    private void cancelNotification(String notificationId) throws Exception {
        logger.logVerbose("cancel notification id::::" + notificationId);
        Intent intent = new Intent(contextRef.get(), WakeupLightNotificationReceiver.class);
        PendingIntent cancelIntent = PendingIntent.getBroadcast(contextRef.get(), Integer.parseInt(notificationId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) contextRef.get().getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null)
            alarmManager.cancel(cancelIntent);
        cancelIntent.cancel();
    }


    /**
     * Only days marked 1 are cancelled, and a null weekday array is just logged. With
     * hasToRemovePref, the stored settings are removed even when the array was null.
     */
    public void cancelAlarms(Schedule schedule, boolean hasToRemovePref) throws Exception {
        int[] days = schedule.getTimeSettings().getWeekDays();
        if (days != null) {
            for (int i = 0; i < days.length; i++) {

                int day = toWeekday(i);
                if (days[i] == 1) {
                    cancelNotification(schedule.getTimeSettings().getStartIndex() + day);
                }
            }
        } else {
            logger.logDebug("days list is null while cancelling alarm");
        }
        if(hasToRemovePref) {
            new WakeUpLightPreferences(contextRef.get()).removeSettings(schedule.getId());
        }
    }

    /**
     * Keeps the stored settings, so rescheduleAlarms can restore these alarms later. A failure on
     * one schedule is logged and the loop continues.
     */
    public void cancelAllAlarms() {
        try {
            for (Schedule schedule : Devices.getInstance().getSchedules()) {
                try {
                    if (schedule.getPosition() == 1) {
                        cancelAlarms(schedule,false);
                    }
                } catch (Exception e) {
                    logger.logError(e);
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        }
    }
    /**
     * Runs only while the alarm-removed flag is set, which includes the case where it was never
     * stored. The flag is cleared only when a schedule list was available, so a null list leaves
     * it set for a later call.
     */
    public void rescheduleAlarms() throws Exception {
        WakeUpLightPreferences preferences = new WakeUpLightPreferences(contextRef.get());
        if (preferences.isAlarmRemoved()) {
            if (Devices.getInstance().getSchedules() != null) {
                for (Schedule schedule : Devices.getInstance().getSchedules()) {
                    if (schedule.getPosition() == 1 && schedule.isActive()) {
                        if (preferences.getSettings(schedule.getId()) != null) {
                            scheduleWeekAlarms(schedule);
                        }
                    }
                }
                preferences.setAlarmRemoved(false);
            }
        }
    }
    /**
     * Every stored settings id that matches no position-1 schedule is rebuilt into a Schedule from
     * its stored id, start index and weekdays. That is enough for cancelAlarms to recompute the
     * request codes; those alarms are then cancelled and the settings removed.
     */
    public void syncAlarmsWithPreferences() throws Exception {
        ArrayList<Schedule> serverSchedules = new ArrayList<>();
        for (Schedule schedule : Devices.getInstance().getSchedules()) {
            if (schedule.getPosition() == 1) {
                serverSchedules.add(schedule);
            }
        }
        WakeUpLightPreferences preferences = new WakeUpLightPreferences(contextRef.get());
        ArrayList<String> preferencesSchedule = preferences.getScheduleIds();
        for (int z = 0; z < preferencesSchedule.size(); z++) {
            boolean isScheduleFound = false;
            for (int x = 0; x < serverSchedules.size(); x++) {
                Schedule serverSchedule = serverSchedules.get(x);
                if (preferencesSchedule.get(z).equals(serverSchedule.getId())) {
                    isScheduleFound = true;
                }
            }
            if (!isScheduleFound) {
                WakeUpLightSettings settings = preferences.getSettings(preferencesSchedule.get(z));
                Schedule schedule=new Schedule();
                schedule.getTimeSettings().setStartIndex(settings.getStartIndex());
                schedule.setId(settings.getId());
                schedule.getTimeSettings().getWeekDaySelection().setWeekDays(settings.getWeekDays());
                cancelAlarms(schedule,true);
            }
        }
    }

    /**
     * Maps array indexes 0 to 6 onto weekday numbers 1 to 7, which are appended to the start index
     * and sent as dayOfWeek. Any other index gives 0.
     */
    private int toWeekday(int index){

        switch (index){
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6 ;
            case 6:
                return 7 ;
            default:
                return 0;
        }

    }

}
