/*
 * Turns a schedule into one broadcast alarm per selected weekday and builds the alarm notification
 * those alarms deliver. createRepeatedNotification works out each day's wake time and request
 * code, then calls setAlarmForDay. setAlarmForDay packs a prebuilt notification, the vibration
 * flag and a ringtone URI into an intent for WakeupLightNotificationReceiver and hands it to
 * AlarmManager. cancelReminder rebuilds the same request codes to cancel those alarms. The request
 * code, derived from the start slot and the weekday, is the only link between scheduling and
 * cancelling, so both sides must derive it the same way.
 */
package com.lanvitix.lightify.r2.device.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.SoundModelMapper
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils

import javax.inject.Inject

class NotificationScheduler @Inject constructor(val context: Context) :
    INotificationScheduler {
    /**
     * Passed to the builder as its channel id and reused as the id of the channel created on O and
     * later. On those versions the two must stay equal for the notification to land in that
     * channel.
     */
    private val SCHEDULE_CHANNEL_ID = "Lightify Alarm"

    companion object {
        /**
         * Overwritten by every setAlarmForDay call, so it holds the schedule most recently
         * scheduled in this process. It is shared by all instances.
         */
        var scheduleData: ScheduleModel? = null
    }

    /**
     * Sets alarm with pending intent on specified day of week
     *
     * @param schedule      schedule model
     * @param intentId      intent request code
     * @param dayOfWeek     day of week
     * @param timeInMilis   alarm time in milis
     */
    override fun setAlarmForDay(
        schedule: ScheduleModel,
        intentId: String,
        dayOfWeek: Int,
        timeInMilis: Long
    ) {
        scheduleData = schedule
        // The notification is built now and carried inside the intent as a parcelable, so the
        // receiver can post it without access to the schedule.
        val notification = getNotification(schedule, SCHEDULE_CHANNEL_ID)

        val notificationIntent = Intent(context, WakeupLightNotificationReceiver::class.java)
        notificationIntent.putExtra(NotificationBundleAttribute.DAY_OF_WEEK, dayOfWeek)
        notificationIntent.putExtra(NotificationBundleAttribute.SCHEDULE_ID, schedule.id)
        notificationIntent.putExtra(NotificationBundleAttribute.INTENT_ID, intentId)
        // Every alarm uses notification id 0, so an alarm that fires while another alarm
        // notification is shown replaces it, and the dismiss action cancels whichever one is
        // current.
        notificationIntent.putExtra(NotificationBundleAttribute.NOTIFICATION_ID, 0)
        notificationIntent.putExtra(NotificationBundleAttribute.NOTIFICATION, notification)
        // Throws if additionalInfo is null, whereas the sound lookup below falls back to sound id
        // 0.
        notificationIntent.putExtra(
            NotificationBundleAttribute.IS_VIBRATE,
            schedule.additionalInfo!!.isVibrationEnabled
        )
        notificationIntent.putExtra(
            NotificationBundleAttribute.RINGTONE_URI,
            getSoundUri(schedule.additionalInfo?.soundId ?: 0).toString()
        )
        // intentId must be a decimal string that fits an Int, e.g. "32" becomes request code 32.
        // FLAG_CANCEL_CURRENT drops any pending intent already under that code, so rescheduling
        // the same slot and day replaces its extras rather than reusing stale ones.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            intentId.toInt(),
            notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

        // from API M on use an exact alarm that also fires while idle
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // One-shot: it fires a single time at timeInMilis, even in Doze.
            alarmManager!!.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                timeInMilis,
                pendingIntent
            )
        } else {    // API is less than M
            // Repeats every seven days from timeInMilis; on KitKat and later AlarmManager may
            // deliver repeating alarms inexactly.
            alarmManager!!.setRepeating(
                AlarmManager.RTC_WAKEUP,
                timeInMilis,
                AlarmManager.INTERVAL_DAY * 7,
                pendingIntent
            )
        }
    }

    /**
     * return notification
     * @param channelId : channel id
     * */
    private fun getNotification(schedule: ScheduleModel, channelId: String): Notification {
        // Using RemoteViews to bind custom layouts into Notification
        val remoteViews =
            RemoteViews(context.packageName, R.layout.custom_notification_layout)

        // notification builder
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.accent))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
        builder.setCategory(NotificationCompat.CATEGORY_ALARM)

        val hasToVibrate = schedule.additionalInfo?.isVibrationEnabled ?: false
        if (hasToVibrate) {
            // The pattern starts with a pause: wait 3 s, then three 1 s pulses, each followed by 2
            // s of silence.
            builder.setVibrate(longArrayOf(3000, 1000, 2000, 1000, 2000, 1000, 2000))
        }

        // create channel id for notification in oreo and higher devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(SCHEDULE_CHANNEL_ID)
            val importance = NotificationManager.IMPORTANCE_LOW

            //Creating the channel
            val channelName: CharSequence = context.getString(R.string.app_name)
            val description = context.getString(R.string.msg_wake_up_text)
            val notificationChannel =
                NotificationChannel(SCHEDULE_CHANNEL_ID, channelName, importance)
            notificationChannel.description = description
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        //specifying the action of dismiss button
        val intent = Intent(context, WakeupLightNotificationReceiver::class.java)
        intent.putExtra(NotificationBundleAttribute.NOTIFICATION_ID, 0)
        intent.action = NotificationBundleAttribute.ACTION_DISMISS
        // Request code 0 with the dismiss action. The action keeps this pending intent apart from
        // the alarm intents, which carry none, and FLAG_UPDATE_CURRENT lets every notification
        // share one instance.
        val dismissIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.addAction(
            NotificationCompat.Action(
                android.R.drawable.ic_delete,
                context.getString(R.string.lbl_dismiss),
                dismissIntent
            )
        )
        // Swiping the notification away sends the same dismiss broadcast as the button, so both
        // paths stop the ringtone service.
        builder.setDeleteIntent(dismissIntent)
        val notification = builder.build()
        // FLAG_INSISTENT repeats the notification's sound and vibration until it is cancelled or
        // the notification window is opened.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        return notification
    }

    /**
     * Cancels the alarm of each selected day by rebuilding its pending intent. The intent carries
     * no extras, but pending-intent matching ignores extras, so only the component class and
     * request code must match those used in setAlarmForDay; cls is expected to be the receiver
     * class used there.
     */
    override fun cancelReminder(cls: Class<*>, schedule: ScheduleModel) {
        val receiver = ComponentName(context, cls)
        val pm = context.packageManager
        // The receiver serves the alarms of every schedule, so it is kept in its manifest state
        // (enabled) rather than turned off.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP
        )
        val alarmIntent = Intent(context, cls)
        for (selectedDay in schedule.selectedDays) {
            val selectedDayOfWeek = DateTimeUtils.getSelectedDayOfScheduleAlarm(selectedDay)
            // Builds the same code as createRepeatedNotification: slot 3 and weekday 2 give "3" +
            // 2 = "32", so request code 32.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                (schedule.startSlotNumber.toString() + selectedDayOfWeek).toInt(),
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            alarmManager!!.cancel(pendingIntent)
            // Cancelling the pending intent itself removes it from the system, so a later lookup
            // under this code creates a fresh one.
            pendingIntent.cancel()
        }
    }

    /**
     * For each selected day, sets one alarm at that weekday's wake time. The time used is
     * startTime moved later by the curve's agility in minutes, e.g. 06:30 with agility 20 becomes
     * hour 6, minute 50. How minute totals of 60 or more are handled is up to
     * getWakeupTimeInMilliseconds. Throws if startTime or the agility is null.
     */
    override fun createRepeatedNotification(schedule: ScheduleModel) {
        for (selectedDay in schedule.selectedDays) {
            val selectedDayOfWeek = DateTimeUtils.getSelectedDayOfScheduleAlarm(selectedDay)
            val wakeupTime = DateTimeUtils.getWakeupTimeInMilliseconds(
                TimeModel(
                    schedule.startTime!!.hour,
                    schedule.startTime!!.minutes + schedule.curveConfigModel?.agility!!,
                    TimeSelectionType.MANUAL
                ),
                selectedDayOfWeek
            )
            // The intent id is the decimal slot-then-weekday string, which setAlarmForDay parses
            // back into the request code.
            setAlarmForDay(
                schedule,
                (schedule.startSlotNumber.toString() + selectedDayOfWeek).toString(),
                selectedDayOfWeek,
                wakeupTime
            )
        }
    }

    private fun getSoundUri(soundId: Int): Uri {
        val soundModel = SoundModelMapper.getSoundModel(soundId)
        val alarmSound =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + soundModel.soundResourceId)
        return alarmSound
    }
}
