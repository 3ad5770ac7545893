/*
 * Turns incoming Firebase messages into system notifications that open HomeScreenActivity when
 * tapped. A message with a data payload is handled this way: its "aps" entry is parsed as JSON
 * into AlertDataModel, and the alert's arguments supply a name and a state. Only the states "open"
 * and "close", matched ignoring case, produce the door-open or door-close text. A message with no
 * data but a notification part is shown with its own title and body. showNotification builds the
 * notification, creates the channel on Android O and later, and posts the notification.
 */
package com.lanvitix.lightify.module.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanvitix.lightify.HomeScreenActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;
import java.util.Random;

public class LightifyFirebaseMessagingService extends FirebaseMessagingService {

    private Logger logger = new Logger(LightifyFirebaseMessagingService.class);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
            logger.logInfo("From: " + remoteMessage.getFrom());

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                logger.logInfo( "Message data payload: " + remoteMessage.getData());

                try
                {
                    final JsonParser jsonParser = new JsonParser();
                    final String message = remoteMessage.getData().get("aps");
                    // Malformed JSON, or any other exception up to the notification call, is
                    // caught below, logged and dropped without showing anything.
                    final JsonElement alertElement = jsonParser.parse(message);

                    if(alertElement!=null)
                    {
                        final Gson gson = new Gson();
                        final AlertDataModel alertDataModel = gson.fromJson(alertElement,AlertDataModel.class);
                        final List<String> args= alertDataModel.getAlert().getArgs();

                        logger.logWarning("Notification Arguments" + args);
                        // At least two arguments are needed. Example: args ["Front door", "open"]
                        // formats the door-open string resource with "Front door" and uses the app
                        // name as the title; any other state shows nothing.
                        if(args!=null && args.size()>=2) {
                            if (args.get(1).equalsIgnoreCase("open")) {
                                showNotification(String.format(getString(R.string.string_contact_sensor_door_open_message), args.get(0)), getString(R.string.app_name));

                            } else if (args.get(1).equalsIgnoreCase("close")) {
                                showNotification(String.format(getString(R.string.string_contact_sensor_door_close_message), args.get(0)), getString(R.string.app_name));

                            }
                        }
                    }

                }
                catch (Exception e)
                {
                   logger.logError(e);
                }
            }
            else if (remoteMessage.getNotification() != null)
            {
                logger.logInfo("Message Notification Body: " + remoteMessage.getNotification().getBody());
                showNotification(remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle());
            }
    }

    private void showNotification(final String message, final String title){
        Intent intent = new Intent(this, HomeScreenActivity.class);
        // CLEAR_TOP closes any activities above an existing HomeScreenActivity in the task, so the
        // tap returns to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0, so they share one PendingIntent that can be sent
        // any number of times.
        PendingIntent pendingIntent = PendingIntent.getActivity(MainApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; the builder and the channel use the
        // same fixed channel id, and creating an existing channel again does not duplicate it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelName = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel("LANVITIX LIGHTIFY APP",
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Lightify Notification");
            notificationBuilder.setChannelId("LANVITIX LIGHTIFY APP");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Random rand = new Random();
        // The id is random in the range 0 to 99, so notifications usually appear side by side, but
        // one posted with an id already in use replaces the earlier notification.
        notificationManager.notify(rand.nextInt(100), notificationBuilder.build());
    }
}
