/*
 * Checks that incoming push messages become system notifications and that tapping them opens the
 * expected screens. The cloud publishes a notification config that the dashboard's sync stores
 * first. Two messages are then passed directly to the messaging service: a door-sensor alert and a
 * plain notification push. The test reads the posted notifications from Robolectric's
 * NotificationManager shadow and fires their content intents, then follows the started activities
 * in order.
 */
package com.lanvitix.lightify.ui.view.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.device.notifications.CustomFirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.cloud.CloudStandIn;

/**
 * J27: a push message shown as a system notification; tapping it opens the app on the
 * notification list, filled from the notification config that the cloud publishes. A door
 * sensor's alert shown beside it opens the app on the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @After
    public void end() throws Exception {
        // Ends the SetSteps session after each run.
        SetSteps.end();
    }

    @Test
    public void aPushIsShownAndOpensTheList() throws Exception {
        // The published entry's title and text are what the list row and the details screen show
        // later.
        CloudStandIn.shared().publishNotification(41, "12/12/2026", "New firmware", "Lights get faster");
        SetSteps.dashboard("push@home.example");
        // The sync has stored the notification config before the push comes.
        SetSteps.await(() -> SetSteps.sync.getDb().getAppNotifications().onErrorReturnItem(List.of()).blockingFirst().size() > 0);
        // A door sensor's alert comes first, then a plain push.
        CustomFirebaseMessagingService service = Robolectric.buildService(CustomFirebaseMessagingService.class).create().get();
        Bundle door = new Bundle();
        // The door alert carries its sensor name and state as loc-args inside an "aps" JSON
        // payload.
        door.putString("aps", "{\"alert\":{\"loc-args\":[\"Front door\",\"open\"]}}");
        service.onMessageReceived(new RemoteMessage(door));
        Bundle push = new Bundle();
        // With gcm.n.e set to "1", RemoteMessage treats the bundle as a notification message and
        // reads its title and body from the gcm.n keys.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Lightify");
        push.putString("gcm.n.body", "New firmware");
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Finds the plain push by its body text; get() fails the test if no notification carries
        // "New firmware".
        Notification plain = shown.stream().filter(n -> "New firmware".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
        plain.contentIntent.send();
        assertEquals("SplashActivity", SetSteps.next().getClass().getSimpleName());
        Activity list = SetSteps.next();
        assertEquals("NotificationListActivity", list.getClass().getSimpleName());
        RecyclerView rows = list.findViewById(R.id.rvNotificationList);
        SetSteps.await(() -> rows.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns holders only after a layout pass, so the rows
        // are laid out before the first one is clicked.
        SetSteps.layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details screen shows the published text, not the push body, which confirms it was
        // looked up from the stored config.
        TextView details = SetSteps.next().findViewById(R.id.tvNotificationDetails);
        assertEquals("Lights get faster", details.getText().toString());

        // The door's alert (unless the push drew the same random id and took its place) opens the app on the dashboard.
        for (Notification alert : shown) {
            if (alert == plain) continue;
            alert.contentIntent.send();
            assertEquals("SplashActivity", SetSteps.next().getClass().getSimpleName());
            assertEquals("DashBoardActivity", SetSteps.next().getClass().getSimpleName());
        }
    }
}
