/*
 * Pairs a three-button switch next to one light through PairingSteps, then opens the switch's
 * overview screen from the dashboard and saves button 1. It raises the switch node's configMode
 * flag before syncing. It then waits until the gateway state records the first button and the
 * stored switch config names the light.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvitix.lightify.PairingSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J20, three-button switch: its own overview screen; button 1 set to a light and saved in configuration mode. */
@RunWith(RobolectricTestRunner.class)
public class ThreeButtonSwitchTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void aThreeButtonSwitchPairedAndAButtonSaved() throws Exception {
        GatewayState.Node button = PairingSteps.device(0x84182600000A1B03L, "Switch 3x", 0x42);
        Activity dashboard = PairingSteps.pairNearby(PairingSteps.dashboard(
                new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B01L, "Classic A60 RGBW", 10)}, button),
                2, R.id.rvlistSwitchTypes, 1);
        String switchId = PairingSteps.node("Switch 3x").getId();
        ((DashBoardActivity) dashboard).navigateToThreeButtonSwitchOverviewActivity(switchId);
        PairingSteps.saveButton(PairingSteps.next(), R.id.viewButton1);
        button.configMode = true;
        // Runs at most ten sync rounds and stops as soon as configMode reads false again.
        for (int i = 0; i < 10 && button.configMode; i++) PairingSteps.nextSync();
        // Waits for endpointMask 1, only the first button's bit. The config key is SwitchConfig
        // plus the id's last two characters, so an id ending in 3A is read under SwitchConfig3A.
        // That value must hold the light's id 0x84182600000A1B01 as 16 hex digits.
        PairingSteps.await(() -> button.endpointMask == 1 && String.valueOf(PairingSteps.state.keyValues.get("SwitchConfig" + switchId.substring(switchId.length() - 2))).contains("\"d\":\"84182600000A1B01\""));
        assertEquals(PairingSteps.state.deviceActions.toString(), 1, button.endpointMask);
        String config = PairingSteps.state.keyValues.get("SwitchConfig" + switchId.substring(switchId.length() - 2));
        assertTrue(config, config.contains("\"d\":\"84182600000A1B01\""));
    }
}
