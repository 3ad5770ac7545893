/*
 * Adds a two-button switch to the gateway state after sign-in and waits until the app's database
 * lists its model. It then opens the manual update screen while no node update config is
 * published. The typed line gives the model, the version and the image address separated by
 * commas. Proceeding must lead to the device list screen, which shows the version exactly as
 * typed, leading zero included.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/** J22: a manual update typed in for a two-button switch that reports no pending update. */
@RunWith(RobolectricTestRunner.class)
public class ManualSwitchUpdateTest {

    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void manualSwitchUpdateWithoutAPendingUpdateShowsTheTypedVersion() throws Exception {
        GatewayOwnerSteps.signedInWithGateway();
        GatewayOwnerSteps.gateway.state.addNode(new GatewayState.Node(GatewayStandIn.mac(0x84182600000A2C03L), "Switch 2x", 0x40));
        GatewayOwnerSteps.foundAtHome();
        // Blocks on the first emission of the node list and retries until a node with that model
        // name appears, so the switch is stored before the manual screen opens.
        GatewayOwnerSteps.await(() -> GatewayOwnerSteps.db().getNodes().blockingFirst().stream().anyMatch(node -> "Switch 2x".equals(node.getModelName())));
        // the manual update screen, as the help screen opens it; no node update config is published
        GatewayOwnerSteps.current().startActivity(new Intent(GatewayOwnerSteps.current(), ManualUpdateActivity.class));
        assertTrue(GatewayOwnerSteps.next() instanceof ManualUpdateActivity);
        // Model first, then the version that the list screen later shows, then the image address.
        GatewayOwnerSteps.type(R.id.ed_message_input, "Switch 2x,01020310,https://ota.example.com/switch.ota");
        GatewayOwnerSteps.click(R.id.tvProceedManual);
        assertTrue(GatewayOwnerSteps.next() instanceof UpdateDeviceListActivity);
        GatewayOwnerSteps.await(() -> GatewayOwnerSteps.text(R.id.tvUpdateDeviceVersion).contains("01020310"));
        // The full text is checked, so the version must appear with the prefix New version and no
        // other change.
        assertEquals("New version: 01020310", GatewayOwnerSteps.text(R.id.tvUpdateDeviceVersion));
    }
}
