/*
 * Pairs a two-button switch next to a light through the add-device flow, then sets its first
 * button to the light on the switch overview. The test checks the gateway's endpoint mask and the
 * switch's store entry, opens the battery information screen, and deletes the switch. PairingSteps
 * moves through screens with next() and result(), and the checks read the GatewayState nodes map
 * and the key-value store.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanvitix.lightify.PairingSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayState;

/** J20: a switch paired, a button set to a light and saved, battery information, deleted. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void aTwoButtonSwitchPairedConfiguredAndDeleted() throws Exception {
        Activity dashboard = PairingSteps.dashboard(
                new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B01L, "Classic A60 RGBW", 10)},
                PairingSteps.device(0x84182600000A1B06L, "Switch 2x", 0x40));
        // Follows the add-device menu: row 2 of the device types opens the switch screen, and row
        // 0 of the switch types opens pairing.
        PairingSteps.addDevices(dashboard);
        PairingSteps.row(R.id.rvlistDeviceTypes, 2);
        assertEquals("AddSwitchActivity", PairingSteps.next().getClass().getSimpleName());
        PairingSteps.row(R.id.rvlistSwitchTypes, 0);
        PairingSteps.next();
        // Once pairing is ready, the found switch must be listed by its model name.
        PairingSteps.readyToPair();
        assertTrue(PairingSteps.shows("Switch 2x"));
        PairingSteps.click(R.id.imgNext);
        dashboard = PairingSteps.next();
        // The nodes map is navigable, so lastEntry() is the node with the highest key, here the
        // newly paired switch.
        GatewayState.Node button = PairingSteps.state.nodes.lastEntry().getValue();
        assertEquals("Switch 2x", button.model);

        // Button 1 set to the light and saved on the gateway.
        String switchId = PairingSteps.node("Switch 2x").getId();
        ((DashBoardActivity) dashboard).navigateToTwoButtonSwitchOverviewActivity(switchId);
        Activity overview = PairingSteps.next();
        // The first button's setting picks the first light, and its result is fed back to the
        // overview before the save.
        PairingSteps.click(R.id.layoutButtonConfig01);
        PairingSteps.next();
        PairingSteps.row(R.id.rvLightsList, 0);
        PairingSteps.current().onBackPressed();
        PairingSteps.result(overview);
        // Saving opens a further screen whose OK button must be pressed before the configuration
        // is sent.
        overview.findViewById(R.id.rightButtonView).performClick();
        PairingSteps.settle();
        PairingSteps.next();
        PairingSteps.dialogButton(R.id.btnOK);
        // Store key from the switch id's last two characters; an id ending in 06 gives
        // SwitchConfig06.
        String key = "SwitchConfig" + switchId.substring(switchId.length() - 2);
        for (int i = 0; i < 10 && !PairingSteps.state.keyValues.containsKey(key); i++) PairingSteps.nextSync();
        // The entry must name the light by its device id in hex, and the endpoint mask must show
        // button 1 set.
        PairingSteps.await(() -> button.endpointMask == 1 && String.valueOf(PairingSteps.state.keyValues.get(key)).contains("\"d\":\"84182600000A1B01\""));
        assertEquals(1, button.endpointMask);
        assertTrue(PairingSteps.state.keyValues.get(key), PairingSteps.state.keyValues.get(key).contains("\"d\":\"84182600000A1B01\""));
        // Leaving the screen and passing its result to the overview refreshes it, so the
        // not-configured text must be gone.
        PairingSteps.click(R.id.rightButtonView);
        PairingSteps.result(overview);
        assertFalse(PairingSteps.shows("Switch not configured"));

        overview.findViewById(R.id.ivTwoButtonSwitchInfoIcon).performClick();
        assertEquals("TwoButtonReplaceBatteryInformationActivity", PairingSteps.next().getClass().getSimpleName());

        ((DashBoardActivity) dashboard).navigateToDeleteSwitchScreen(switchId, NodeTypeEnum.TWO_BUTTON_SWITCH);
        // Confirming on the delete screen removes the switch's node object from the gateway's node
        // map.
        PairingSteps.next();
        PairingSteps.click(R.id.btnDelete);
        PairingSteps.await(() -> !PairingSteps.state.nodes.containsValue(button));
        assertFalse(PairingSteps.state.nodes.containsValue(button));
    }
}
