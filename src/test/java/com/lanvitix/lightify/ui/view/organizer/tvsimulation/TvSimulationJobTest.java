/*
 * Creates a TV simulation for one light and checks what the gateway stores. The dashboard is built
 * with a single light and opens the TV-simulation scheduler for it. A palette is picked on the
 * palette screen, and its result is handed back to the scheduler before saving. The test then
 * waits until the scheduler finishes and the gateway holds a device action, timer slot 1 and the
 * schedule config.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.PairingSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J18: a TV simulation for a light with the colour palette "News" picked, saved on the gateway. */
@RunWith(RobolectricTestRunner.class)
public class TvSimulationJobTest {

    @After
    public void end() throws Exception {
        // Ends the PairingSteps session after each run.
        PairingSteps.end();
    }

    @Test
    public void aTvSimulationWithAPaletteIsSavedOnTheGateway() throws Exception {
        // One light and an empty second node array, so the gateway starts with only this device.
        Activity dashboard = PairingSteps.dashboard(new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B09L, "Classic A60 RGBW", 10)}, new GatewayState.Node[0]);
        ((DashBoardActivity) dashboard).navigateToTvSimulationSchedulerScreen(PairingSteps.node("Classic A60 RGBW").getId(), "LIGHTS");
        Activity tv = PairingSteps.next();
        PairingSteps.click(R.id.colorPlatLayout);
        PairingSteps.next();
        ((RecyclerView) PairingSteps.current().findViewById(R.id.rvColorPalette)).scrollToPosition(1);
        PairingSteps.settle();
        PairingSteps.row(R.id.rvColorPalette, 1);
        PairingSteps.current().onBackPressed();
        // Hands the palette screen's result to the scheduler, since Robolectric does not deliver
        // it between activities.
        PairingSteps.result(tv);
        tv.findViewById(R.id.rightButtonView).performClick();
        PairingSteps.settle();
        // All four conditions come from the save, which completes asynchronously; the assertions
        // below read them.
        PairingSteps.await(() -> tv.isFinishing() && !PairingSteps.state.deviceActions.isEmpty() && PairingSteps.state.timerSlots.containsKey(1) && PairingSteps.state.keyValues.containsKey("DeviceScheduleConfig01"));
        assertTrue(tv.isFinishing());
        assertEquals(3, shadowOf(tv).getResultCode());
        GatewayState gateway = PairingSteps.state;
        // The device action names device01, curve01 and the palette as "TV-News".
        assertTrue(gateway.deviceActions.toString(), gateway.deviceActions.get(0).matches("device01,.*,curve01,\\d+,TV-News,.*"));
        // Timer slot 1 enables device01's schedulecurve 01.
        assertTrue(gateway.timerSlots.get(1).matches("enable,\\d+,1700,device01,schedulecurve,01"));
        assertTrue(gateway.keyValues.get("DeviceScheduleConfig01").contains("\"name\":\"News 01\""));
    }
}
