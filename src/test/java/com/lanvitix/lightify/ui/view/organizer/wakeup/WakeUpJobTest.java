/*
 * Creates a wake-up schedule with a sound for a light under Robolectric and checks that saving it
 * reaches the gateway's timer slots. It then fires the phone alarm that the save scheduled, which
 * posts a notification, and sends that notification's first action to dismiss it. The steps come
 * from AtHome, whose shared gateway and top-screen helpers are read between taps, and settle()
 * runs after every pending intent so its effects land before the checks.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup;

import static com.lanvitix.lightify.AtHome.back;
import static com.lanvitix.lightify.AtHome.gateway;
import static com.lanvitix.lightify.AtHome.open;
import static com.lanvitix.lightify.AtHome.settle;
import static com.lanvitix.lightify.AtHome.tap;
import static com.lanvitix.lightify.AtHome.tapRow;
import static com.lanvitix.lightify.AtHome.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** J16: a wake-up light with a sound saved to the gateway, its phone alarm firing a notification that its dismiss action takes away. */
@RunWith(RobolectricTestRunner.class)
public class WakeUpJobTest {

    @After
    public void end() throws Exception {
        AtHome.end();
    }

    @Test
    public void aWakeUpLightWithASoundRingsOnThePhoneAndIsDismissed() throws Exception {
        AtHome.light(0x84182600000A1B09L, "Classic A60 RGBW", "Desk");
        // The schedule screen is opened from the dashboard, and its device row is used to pick the
        // light.
        AtHome.create(AtHome.dashboard(), CreateEditWakeUpScheduleActivity.class, R.id.selectDeviceLayout);
        tap(R.id.selectSoundLayout);
        open();
        // Picks the second sound row (index 1). onBackPressed on the sound list and back() then
        // return to the schedule screen before it is saved.
        tapRow(R.id.rvSounds, 1);
        top().onBackPressed();
        back();
        tap(R.id.rightButtonView);
        // Result code 3 alone does not show the gateway write, so the wait also needs at least one
        // timer slot on the gateway.
        AtHome.await(() -> shadowOf(top()).getResultCode() == 3 && !gateway.timerSlots.isEmpty());
        assertEquals(3, shadowOf(top()).getResultCode());
        assertFalse(gateway.timerSlots.isEmpty());

        Context app = RuntimeEnvironment.getApplication();
        // Only Robolectric's shadow AlarmManager holds the alarm the save scheduled; sending its
        // PendingIntent stands in for the alarm going off.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        settle();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Reads the notification with id 0; the test expects the alarm to post exactly that one.
        Notification ringing = notifications.getNotification(0);
        ringing.actions[0].actionIntent.send();
        settle();
        // A count of zero shows the dismiss action cancelled the ringing notification rather than
        // posting another one.
        assertEquals(0, notifications.size());
    }
}
