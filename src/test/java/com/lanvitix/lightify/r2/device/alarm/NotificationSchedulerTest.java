/*
 * Schedules two repeating wake-up reminders with NotificationScheduler, cancels one of them, and
 * checks the alarm manager and the package manager afterwards. One scheduled alarm must remain,
 * and WakeupLightNotificationReceiver must not be left disabled. The wakeUp helper builds enabled
 * schedules that share the 06:30 time and differ in id, slot and day mask.
 */
package com.lanvitix.lightify.r2.device.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel;
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel;
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus;
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleAdditionalInfo;
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel;
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel;
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: turning one wake-up light off leaves the phone alarm of another one able to ring. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {

    /**
     * The slot also goes into the name, giving "Wake 1" and "Wake 2".
     */
    private static ScheduleModel wakeUp(String id, int slot, int dayMask) {
        CurveConfigModel curve = new CurveConfigModel();
        // Only the agility is set on the curve; every other curve field keeps its default.
        curve.setAgility(15);
        return new ScheduleModel(id, slot, "Wake " + slot, new TimeModel(6, 30, TimeSelectionType.MANUAL), null,
                new DaySelectionModel().setDayMapMask(dayMask), null, null, true, false, curve,
                new ScheduleAdditionalInfo(), new OrganiserStateStatus(true), new OrganiserStateStatus(true));
    }

    @Test
    public void cancellingOneWakeUpKeepsTheOtherWakeUpRinging() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationScheduler scheduler = new NotificationScheduler(app);
        // Masks 2 and 4 each set a single, different bit, so the two schedules differ in day as
        // well as in id and slot.
        ScheduleModel monday = wakeUp("a", 1, 2);
        ScheduleModel tuesday = wakeUp("b", 2, 4);
        scheduler.createRepeatedNotification(monday);
        scheduler.createRepeatedNotification(tuesday);

        // Cancelling takes the receiver class together with the schedule whose reminder is
        // removed.
        scheduler.cancelReminder(WakeupLightNotificationReceiver.class, monday);

        // Robolectric's shadow lists the alarms still registered, so a count of 1 means that only
        // one of the two scheduled reminders was taken away.
        assertEquals(1, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        // The check is against DISABLED only, so both the enabled state and the default state
        // pass.
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, WakeupLightNotificationReceiver.class)));
    }
}
