/*
 * Publishes switch firmware 01020310 for the two-button model, adds a switch named Hall to the
 * gateway state, and syncs until the app's stored copy of that switch carries OTA info. From the
 * updates screen it goes through the model row and the Hall row to the switch update screen, and
 * presses update twice. The result is read from the cloud attributes of the gateway's device id.
 * sys-ota-url-3 must end with the model, a dash and 01020310.ota, and zb-ota-modelname must hold
 * the switch's app id rather than its model.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * J22: a two-button switch's OTA update from the node update config, from the updates screen
 * through the switch list to the switch's update, which the app hands to the cloud for the
 * gateway: the switch and its image as the cloud stand-in keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateSwitchTest {

    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void switchUpdateFromTheConfigGoesToTheGatewayThroughTheCloud() throws Exception {
        CloudStandIn.shared().publishNodeFirmware("Switch 2x", "01020310");
        GatewayOwnerSteps.signedInWithGateway();
        GatewayState.Node hall = new GatewayState.Node(GatewayStandIn.mac(0x84182600000A2C02L), "Switch 2x", 0x40);
        // The name is how the loop below and the device list row find this switch.
        hall.name = "Hall";
        GatewayOwnerSteps.gateway.state.addNode(hall);
        GatewayOwnerSteps.foundAtHome();
        // Stays null until the loop finds the switch, and the last assertion calls getId on it, so
        // the switch must be found within the 30 rounds.
        ImmutableNode switchRead = null;
        // the sync service reads the node update config every 10 s
        for (int i = 0; i < 30 && (switchRead == null || switchRead.getOtaInfo() == null); i++) {
            GatewayOwnerSteps.nextSync();
            GatewayOwnerSteps.settle();
            // Rescans the whole list each round and keeps the last node named Hall, so a later
            // copy carrying OTA info replaces an earlier one.
            for (ImmutableNode node : GatewayOwnerSteps.db().getNodes().blockingFirst()) if (node.getName().equals("Hall")) switchRead = node;
        }
        // the updates screen, as the update dialogs and the light's settings open it
        GatewayOwnerSteps.current().startActivity(new Intent(GatewayOwnerSteps.current(), DeviceUpdatesActivity.class));
        assertTrue(GatewayOwnerSteps.next() instanceof DeviceUpdatesActivity);
        GatewayOwnerSteps.clickRow(R.id.rvAvailableUpdates, "Switch 2x");
        assertTrue(GatewayOwnerSteps.next() instanceof UpdateDeviceListActivity);
        GatewayOwnerSteps.clickRow(R.id.rvDevicesList, "Hall");
        assertTrue(GatewayOwnerSteps.next() instanceof UpdateSwitchProcessActivity);
        // the first press shows how to wake the switch, the second starts its update
        GatewayOwnerSteps.click(R.id.btnSwitchUpdate);
        // The first press only shows how to wake the switch, so a single press would leave the
        // cloud attributes unset.
        GatewayOwnerSteps.click(R.id.btnSwitchUpdate);
        // String.valueOf turns a missing attribute into the text null, so endsWith is never called
        // on null while waiting.
        GatewayOwnerSteps.await(() -> String.valueOf(CloudStandIn.shared().attribute(GatewayOwnerSteps.deviceId, "sys-ota-url-3")).endsWith("Switch 2x-01020310.ota"));
        String image = CloudStandIn.shared().attribute(GatewayOwnerSteps.deviceId, "sys-ota-url-3");
        assertTrue(image, image != null && image.endsWith("Switch 2x-01020310.ota"));
        // zb-ota-modelname carries the app's id of the switch, not its model name.
        assertEquals(switchRead.getId(),
                CloudStandIn.shared().attribute(GatewayOwnerSteps.deviceId, "zb-ota-modelname"));
    }
}
