/*
 * Opens the dashboard with a gateway but no local link, switches to the device list and taps the
 * first light's toggle twice: the first tap only shows the tap-target hint, which is dismissed,
 * and the second sends the command. The test then waits until the gateway's first node is on and
 * checks the DeviceAction attribute the cloud stored for that gateway. SetSteps owns the shared
 * dashboard, cloud and gateway state, and end() clears it after each test.
 */
package com.lanvitix.lightify.r2.device.datasync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;

/**
 * The cloud side of the local-first actions: away from home (no local link to the gateway), a
 * light switched on the device list reaches the gateway stand-in through the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AwayFromHomeTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void aLightSwitchedAwayFromHomeReachesTheGatewayThroughTheCloud() throws Exception {
        Activity dashboard = SetSteps.dashboardAwayWithGateway("away@home.example");
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.devices);
        // The device list is built after the tab change, so its views are looked up only once it
        // exists.
        SetSteps.await(() -> dashboard.findViewById(R.id.rvSectionItemList) != null);
        RecyclerView lights = dashboard.findViewById(R.id.rvSectionItemList);
        // Lays the list out so its first row exists as a child view and can be clicked.
        SetSteps.layout(lights);
        // the first tap explains the toggle, the next switches the light
        lights.getChildAt(0).findViewById(R.id.toggleButtonArea).performClick();
        SetSteps.settle();
        ((DashBoardActivity) dashboard).getTapTargetView().dismiss(true);
        SetSteps.settle();
        // The rows are laid out again after the hint closes, so getChildAt(0) returns a current
        // row.
        SetSteps.layout(lights);
        lights.getChildAt(0).findViewById(R.id.toggleButtonArea).performClick();
        SetSteps.await(() -> SetSteps.gatewayState.nodes.firstEntry().getValue().on);
        // The command reached the gateway as an attribute of the form "node,state" recorded by the
        // cloud.
        assertEquals("device01,on", CloudStandIn.shared().attribute(SetSteps.deviceId, "DeviceAction"));
        assertTrue(SetSteps.gatewayState.nodes.firstEntry().getValue().on);
    }
}
