/*
 * Runs the vacation-mode flow under Robolectric on a dashboard whose gateway holds one light. It
 * opens the vacation screen the way a light's module screen does and saves it with the right-hand
 * button. It then checks that the gateway received a device action, a timer slot and a schedule
 * entry in its key-value store, and that the dashboard shows a success snackbar.
 * PairingSteps.end() runs after every test.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lanvitix.lightify.PairingSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J17: vacation mode for a light, opened as a light's module screen opens it, saved on the gateway. */
@RunWith(RobolectricTestRunner.class)
public class VacationJobTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void vacationModeIsSavedOnTheGateway() throws Exception {
        Activity dashboard = PairingSteps.dashboard(new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B09L, "Classic A60 RGBW", 10)}, new GatewayState.Node[0]);
        ((DashBoardActivity) dashboard).navigateToCreateVacationFromModuleScreen(PairingSteps.node("Classic A60 RGBW").getId(), "LIGHTS");
        Activity vacation = PairingSteps.next();
        PairingSteps.click(R.id.rightButtonView);
        // All four effects are awaited together because the save finishes the screen and writes to
        // the gateway after the click has returned, so asserting straight away would race the app.
        PairingSteps.await(() -> vacation.isFinishing() && !PairingSteps.state.deviceActions.isEmpty() && PairingSteps.state.timerSlots.containsKey(1) && PairingSteps.state.keyValues.containsKey("DeviceScheduleConfig01"));
        assertTrue(vacation.isFinishing());
        GatewayState gateway = PairingSteps.state;
        // Both the action and timer slot 1 name device01 and schedule curve 01, and the timer's
        // time field is 1700; the fields that vary between runs are left open with .* and \d+.
        assertTrue(gateway.deviceActions.toString(), gateway.deviceActions.get(0).matches("device01,.*,curve01,1,vacation,.*"));
        assertTrue(gateway.timerSlots.get(1).matches("enable,\\d+,1700,device01,schedulecurve,01"));
        assertTrue(gateway.keyValues.get("DeviceScheduleConfig01").contains("\"name\":\"Vacation 01\""));
        // The finished screen's result is fed to the dashboard first, because the snackbar is only
        // read after that.
        PairingSteps.result(dashboard);
        assertEquals("Vacation mode added.", ((TextView) dashboard.findViewById(R.id.tvSnackSuccessMessage)).getText().toString());
    }
}
