/*
 * Receives Firebase Cloud Messaging callbacks: onCreate injects the preference, logger and
 * registration use case, onNewToken sends each new token to that use case, and
 * handleIntentOnMainThread records in preferences whether a notification was opened or dismissed.
 * Incoming data messages are parsed into an alert whose arguments choose an open or close text,
 * while plain notification messages keep their own title and body. Both paths end in
 * sendNotification, which posts a system notification that opens SplashActivity, and a failure
 * while handling a data message falls back to showing the raw data.
 */
package com.lanvitix.lightify.r2.device.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.device.di.DaggerApplicationComponent
import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.RegisterMobileForNotificationsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.AlertCloudModel
import com.lanvitix.lightify.r2.domain.uimodel.AlertDataModel
import com.lanvitix.lightify.ui.view.splash.SplashActivity
import java.util.Random
import javax.inject.Inject

/**
 * This firebase service registers the mobile for notifications and shows
 * received messages as notifications that open the splash screen.
 */
class CustomFirebaseMessagingService @Inject constructor() : FirebaseMessagingService() {


    /**
     * Filled by the inject call in onCreate, like the two fields below; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPrefrence: AppPreference

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var registerMobileForNotificationsUseCase: RegisterMobileForNotificationsUseCase

    override fun onCreate() {
        super.onCreate()
        // Must run before any other callback touches the lateinit fields; it builds a fresh
        // application component for this service instance.
        DaggerApplicationComponent.builder().application(application).build().inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.info("New FCM token received.")
        // The token is only passed on here; RegisterMobileObserver just logs whether registration
        // succeeded.
        registerMobileForNotificationsUseCase.execute(RegisterMobileObserver(), token)
    }

    override fun handleIntentOnMainThread(intent: Intent): Boolean {
        try {
            // Only intents without a data URI are inspected: a dismiss action stores false and an
            // open action stores true under the same key, and any other action leaves the stored
            // value as it is.
            if (intent?.data == null) {
                if (intent?.action.equals("com.google.firebase.messaging.NOTIFICATION_DISMISS")) {
                    appPrefrence.putBoolean("KEY_IS_NOTIFICATION_RECEIVED", false)
                }
                if (intent?.action.equals("com.google.firebase.messaging.NOTIFICATION_OPEN")) {
                    appPrefrence.putBoolean("KEY_IS_NOTIFICATION_RECEIVED", true)
                }
            }
        } catch (e: Exception) {
            logger.error(e)
        }

        return super.handleIntentOnMainThread(intent)
    }

    /**
     * Both a false result and an error are logged as a failed registration, and nothing is
     * retried.
     */
    private inner class RegisterMobileObserver() : DefaultObserver<Boolean>() {
        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)
            if (isSucess) {
                logger.info("FCM registration done.")
            } else {
                logger.info("FCM registration failed.")
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.info("FCM registration failed.")
        }
    }

    /**
     * Extends the onMessageReceived behaviour of FirebaseMessagingService.
     *
     * @param remoteMessage remote message received
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.debug("From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            logger.debug("Message data payload: " + remoteMessage.data)
            try {
                val jsonParser = JsonParser()
                val gsonObject = Gson()
                // If reading the aps entry throws, the body entry is parsed as an AlertCloudModel
                // instead and its alert, asserted non-null, is used; a failure there reaches the
                // outer catch.
                val aps = try {
                    jsonParser.parse(remoteMessage.data["aps"])
                } catch (e: Exception) {
                    e.printStackTrace()
                    val cloudModel: AlertCloudModel = gsonObject.fromJson(jsonParser.parse(remoteMessage.data["body"]), AlertCloudModel::class.java)
                    cloudModel.alert!!

                }
                if (aps != null) {
                    val alertDataModel: AlertDataModel = gsonObject.fromJson(aps, AlertDataModel::class.java)
                    val arguments = alertDataModel?.alert?.arguments
                    logger.verbose("Notification Arguments " + arguments)
                    if (arguments != null) {
                        // Arguments are read as name then state: for example ["Front door",
                        // "OPEN"] matches open ignoring case and formats the open message with
                        // "Front door". Fewer than two arguments or any other state post nothing.
                        if (arguments.size >= 2) {
                            if(arguments.get(1).equals("open",true)) {
                                val message = getString(R.string.string_contact_sensor_door_open_message_android)
                                val notificationMessage: String = String.format(message, arguments.get(0))
                                val string = "${getString(R.string.msg_contact_activity_detected)}"
                                sendNotification(notificationMessage, string)
                            }
                            else if(arguments.get(1).equals("close",true)) {
                                val message = getString(R.string.string_contact_sensor_door_close_message_android)
                                val notificationMessage: String = String.format(message, arguments.get(0))
                                val string = "${getString(R.string.msg_contact_activity_detected)}"
                                sendNotification(notificationMessage, string)
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                // A parse or format failure still alerts the user, showing the data map's toString
                // as the body under the activity-detected title.
                logger.error(e)
                val body = remoteMessage.data.toString()
                val string = "${getString(R.string.msg_contact_activity_detected)}"
                sendNotification(body, string)
            }
        } else if (remoteMessage.notification != null) {
            logger.debug("Message Notification Body: ${remoteMessage.notification?.body}")
            // A missing body or title becomes an empty string, and only this path sets the
            // from-notification extra.
            val body = remoteMessage.notification?.body ?: ""
            val title = remoteMessage.notification?.title ?: ""
            sendNotification(body, title, true)
        }
    }

    private fun sendNotification(messageBody: String, title: String, isNormalNotification: Boolean = false) {

        val intent = Intent(this, SplashActivity::class.java)
        // If SplashActivity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        if (isNormalNotification) {
            intent.putExtra(" KEY_IS_FROM_NOTIFICATION", true)
        }

        // The id is random in 0..99, so messages normally stack as separate notifications. Two
        // messages drawing the same id leave only the later one shown. The id is also the request
        // code, so each shown notification keeps its own intent.
        val notificationId = Random().nextInt(100)
        // FLAG_ONE_SHOT lets the pending intent be sent only once, and FLAG_UPDATE_CURRENT makes a
        // pending intent with a reused request code carry this intent's extras.
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(notificationSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. The channel is created again on every
        // message, and creating one whose id already exists does not reset its importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)// The user-visible name of the channel.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
// Create a notification channel
            val androidNotificationChannel = NotificationChannel(getString(R.string.default_notification_channel_id), name, importance)
            androidNotificationChannel.description = "Lightify Notification"
            notificationBuilder.setChannelId(getString(R.string.default_notification_channel_id))
            notificationManager.createNotificationChannel(androidNotificationChannel)
            notificationBuilder.color = getColor(R.color.accent)
        }
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
