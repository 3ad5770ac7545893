/*
 * Pairs two devices, one light and one plug, from the add-devices screen. PairingSteps builds the
 * dashboard with those devices and drives the pairing screens. The test checks that both devices
 * joined and that the gateway's pairing window is closed after leaving.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvitix.lightify.PairingSteps;
import com.lanvitix.lightify.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: lights and plugs paired from the add-devices screen through the pairing screens. */
@RunWith(RobolectricTestRunner.class)
public class PairLightsTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void aLightAndAPlugJoinTheGatewayAndAreKept() throws Exception {
        // The two devices are handed to the dashboard setup and become the nodes that pairing
        // reports.
        PairingSteps.addDevices(PairingSteps.dashboard(
                PairingSteps.device(0x84182600000A1B01L, "Classic A60 RGBW", 10),
                PairingSteps.device(0x84182600000A1B03L, "Plug 01", 0x10)));
        PairingSteps.row(R.id.rvlistDeviceTypes, 0);
        assertEquals("AddNodesInstructionActivity", PairingSteps.next().getClass().getSimpleName());
        PairingSteps.readyToPair();
        // Both devices must have joined the gateway by the time readyToPair returns.
        assertEquals(2, PairingSteps.state.nodes.size());
        assertTrue(PairingSteps.shows("Plug 01"));

        PairingSteps.click(R.id.imgNext);
        assertEquals("DashBoardActivity", PairingSteps.next().getClass().getSimpleName());
        // The summary counts the plug as well, so two devices read as "2 lights added".
        assertTrue(PairingSteps.shows("2 lights added"));
        // The window counts as closed once pairingUntilMillis is no later than the gateway's
        // now().
        PairingSteps.await(() -> PairingSteps.state.pairingUntilMillis <= PairingSteps.state.now());
        assertTrue(PairingSteps.state.pairingUntilMillis <= PairingSteps.state.now());
    }
}
