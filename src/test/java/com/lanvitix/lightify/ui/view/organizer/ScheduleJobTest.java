/*
 * Takes one schedule through create, disable, rename, retime and delete, with the gateway's
 * timerSlots and keyValues checked after each step. AtHome sets up a light and the dashboard and
 * opens the create screen, and its static helpers navigate between screens. The organizer is
 * opened from the intent the save started, so it runs in the same app process that polls the
 * gateway. startAt drives the time-picker dialog, and row() waits for and lays out the organizer's
 * first row, which every list step clicks.
 */
package com.lanvitix.lightify.ui.view.organizer;

import static com.lanvitix.lightify.AtHome.back;
import static com.lanvitix.lightify.AtHome.gateway;
import static com.lanvitix.lightify.AtHome.open;
import static com.lanvitix.lightify.AtHome.settle;
import static com.lanvitix.lightify.AtHome.tap;
import static com.lanvitix.lightify.AtHome.tapRow;
import static com.lanvitix.lightify.AtHome.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.AtHome;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** J15: a schedule for a chosen light with a time and a dynamic preset saved on the gateway, then disabled, opened again to be renamed and retimed, and deleted on the organizer. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {

    @After
    public void end() throws Exception {
        // Ends the AtHome session after each run.
        AtHome.end();
    }

    @Test
    public void aScheduleForALightWithATimeAndADynamicPresetIsSavedOnTheGateway() throws Exception {
        AtHome.light(0x84182600000A1B09L, "Classic A60 RGBW", "Desk");
        AtHome.create(AtHome.dashboard(), CreateEditScheduleActivity.class, R.id.selectDeviceLayout);
        // Sets 6:30 through the picker; the edit screen later shows it as "6:30 AM".
        startAt(6, 30);
        tap(R.id.selectDynamicPresetLayout);
        open();
        tapRow(R.id.rvSystemDynamicPresets, 0);
        // Leaves the preset list and then the preset screen, back to the schedule form.
        top().onBackPressed();
        back();
        tap(R.id.rightButtonView);
        // The save produces two timer slots, and the first must be enabled. The create screen's
        // next started activity is the organizer intent reused below.
        AtHome.await(() -> Shadows.shadowOf(top()).peekNextStartedActivity() != null && gateway.timerSlots.size() == 2 && gateway.timerSlots.firstEntry().getValue().startsWith("enable,"));
        // getNextStartedActivity removes the intent from the shadow's queue, so it is taken only
        // once, after the wait has seen it.
        Intent done = Shadows.shadowOf(top()).getNextStartedActivity();
        assertTrue(done.getBooleanExtra("KEY_SCHEDULE_CREATE_SUCCESS", false));
        assertEquals(gateway.timerSlots.toString(), 2, gateway.timerSlots.size());
        assertTrue(gateway.timerSlots.toString(), gateway.timerSlots.firstEntry().getValue().startsWith("enable,"));

        // The organizer, opened as the save opens it, lists it once the running app's poll has read
        // the gateway's change log and schedules (no new process): disabled, renamed, deleted.
        top().startActivity(done);
        open();
        // Unchecking the row's toggle rewrites the first timer slot's prefix from "enable," to
        // "disable,".
        row().findViewById(R.id.checkboxToggleIcon).performClick();
        settle();
        AtHome.await(() -> gateway.timerSlots.firstEntry().getValue().startsWith("disable,"));
        assertTrue(gateway.timerSlots.toString(), gateway.timerSlots.firstEntry().getValue().startsWith("disable,"));
        row().findViewById(R.id.nameViewLayout).performClick();
        open();
        tap(R.id.imageEditSchedulerName);
        ((EditText) top().findViewById(R.id.etSchedulerName)).setText("Mornings");
        tap(R.id.imageSaveSchedulerName);
        // The name is kept in the gateway's keyValues, so the test searches their combined string
        // form.
        AtHome.await(() -> gateway.keyValues.toString().contains("Mornings"));
        assertTrue(gateway.keyValues.toString(), gateway.keyValues.toString().contains("Mornings"));
        // The saved schedule opens as saved; its time changed and saved again on the gateway.
        assertEquals("6:30 AM", ((TextView) top().findViewById(R.id.tvStartTime)).getText().toString());
        startAt(7, 45);
        tap(R.id.rightButtonView);
        // The time sits in the slot as four digits, hours then minutes, so 7:45 appears as
        // ",0745,".
        AtHome.await(() -> gateway.timerSlots.firstEntry().getValue().contains(",0745,"));
        assertTrue(gateway.timerSlots.toString(), gateway.timerSlots.firstEntry().getValue().contains(",0745,"));
        open();
        row().findViewById(R.id.nameViewLayout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The long press opens a menu whose delete item asks for confirmation; both dialogs are
        // clicked in that order.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        settle();
        AtHome.await(gateway.timerSlots::isEmpty);
        assertTrue(gateway.timerSlots.toString(), gateway.timerSlots.isEmpty());
        // The app's next read of the gateway drops it from the database and the organizer.
        AtHome.await(() -> top().findViewById(R.id.linearLayoutEmptySchedules).isShown() && AtHome.db().getAllScheduleListBlocking().isEmpty());
        assertTrue(top().findViewById(R.id.linearLayoutEmptySchedules).isShown());
        assertTrue(AtHome.db().getAllScheduleListBlocking().isEmpty());
    }

    /** The start time set on the schedule screen's time picker. */
    private static void startAt(int hour, int minute) throws InterruptedException {
        tap(R.id.tvStartTimeLayout);
        // The picker dialog is looked up by its "dialog" tag in the current activity's fragment
        // manager, and its view must exist for the lookup to work.
        DialogFragment picker = (DialogFragment) ((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag("dialog");
        TimePicker time = picker.requireView().findViewById(R.id.timePicker);
        // setHour takes 24-hour values, so 7 and 6 here are morning times.
        time.setHour(hour);
        time.setMinute(minute);
        picker.requireView().findViewById(R.id.positiveButton).performClick();
    }

    /** The first row of the organizer's schedule list. */
    private static View row() throws InterruptedException {
        RecyclerView list = top().findViewById(R.id.rvlistSchedule);
        // Settles up to 20 times while the adapter is still empty; if it stays empty, no holder
        // exists and the call below throws.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == 0; i++) settle();
        list.measure(0, 0);
        // A 1000×5000 layout gives the list room to bind position 0, so a holder exists for it.
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
