package com.lanvitix.lightify.ui.view.organizer;

import static com.lanvitix.lightify.OrganizerSteps.back;
import static com.lanvitix.lightify.OrganizerSteps.click;
import static com.lanvitix.lightify.OrganizerSteps.open;
import static com.lanvitix.lightify.OrganizerSteps.row;
import static com.lanvitix.lightify.OrganizerSteps.state;
import static com.lanvitix.lightify.OrganizerSteps.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvitix.lightify.OrganizerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: a schedule for a chosen light with a time and a dynamic preset, from the dashboard's organizer menu to the gateway. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobTest {

    @After
    public void end() throws Exception {
        OrganizerSteps.end();
    }

    @Test
    public void aScheduleForALightWithATimeAndADynamicPresetIsSavedOnTheGateway() throws Exception {
        OrganizerSteps.create(CreateEditScheduleActivity.class, R.id.selectDeviceLayout);
        click(R.id.tvStartTimeLayout);
        DialogFragment picker = (DialogFragment) ((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag("dialog");
        TimePicker time = picker.requireView().findViewById(R.id.timePicker);
        time.setHour(6);
        time.setMinute(30);
        click(picker.requireView().findViewById(R.id.positiveButton));
        click(R.id.selectDynamicPresetLayout);
        open();
        row(R.id.rvSystemDynamicPresets, 0);
        top().onBackPressed();
        back();
        click(R.id.rightButtonView);
        assertTrue(OrganizerSteps.opened().getBooleanExtra("KEY_SCHEDULE_CREATE_SUCCESS", false));
        assertEquals(state.timerSlots.toString(), 2, state.timerSlots.size());
        assertTrue(state.timerSlots.toString(), state.timerSlots.firstEntry().getValue().startsWith("enable,"));
    }
}
