/*
 * Pairs a four-button switch next to a light and sets a button's short press to the light. The
 * test checks that nothing is saved until the switch node reports configuration mode, and that the
 * save then writes the endpoint mask and the switch's store entry and ends configuration mode. The
 * test sets configMode on the GatewayState node by hand to play the role of the switch's own
 * buttons.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * J20, three- and four-button switches: a button set to a light is saved only once the switch's
 * own buttons hold it in configuration mode, which the save ends. One test class a gateway run.
 */
@RunWith(RobolectricTestRunner.class)
public class FourButtonSwitchTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void aButtonSavedInConfigurationMode() throws Exception {
        // The switch is paired from the switch-type list at row 2.
        GatewayState.Node button = PairingSteps.device(0x84182600000A1B04L, "Switch 4x", 0x41);
        Activity dashboard = PairingSteps.pairNearby(PairingSteps.dashboard(
                new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B01L, "Classic A60 RGBW", 10)}, button),
                2, R.id.rvlistSwitchTypes, 2);
        String switchId = PairingSteps.node("Switch 4x").getId();
        ((DashBoardActivity) dashboard).navigateToFourButtonSwitchOverviewActivity(switchId);
        // Its short press set to the light's first feature.
        PairingSteps.saveButton(PairingSteps.next(), R.id.buttonOp1);
        // The dialog waits for the switch: nothing is saved until its buttons hold it in configuration mode.
        PairingSteps.nextSync();
        // An endpoint mask still at zero after a sync shows that the save waited for configuration
        // mode.
        assertEquals(0, button.endpointMask);
        // Setting this flag plays the role of the buttons being held on the switch.
        button.configMode = true;
        // Store key from the switch id's last two characters, as for the other switches; an id
        // ending in 04 gives SwitchConfig04.
        String key = "SwitchConfig" + switchId.substring(switchId.length() - 2);
        // Up to ten sync rounds run, stopping as soon as the save clears configMode.
        for (int i = 0; i < 10 && button.configMode; i++) PairingSteps.nextSync();
        // The saved entry names the light by its device id written in hex, under the "d" field.
        PairingSteps.await(() -> button.endpointMask == 1 && String.valueOf(PairingSteps.state.keyValues.get(key)).contains("\"d\":\"84182600000A1B01\""));
        assertEquals(PairingSteps.state.deviceActions.toString(), 1, button.endpointMask);
        assertTrue(PairingSteps.state.keyValues.get(key), PairingSteps.state.keyValues.get(key).contains("\"d\":\"84182600000A1B01\""));
        // Configuration mode must be false once the save has run.
        assertFalse(button.configMode);
    }
}
