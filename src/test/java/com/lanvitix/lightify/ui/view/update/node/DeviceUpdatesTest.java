package com.lanvitix.lightify.ui.view.update.node;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayState;

/**
 * J22: a forced Zigbee firmware update, which the dashboard opens itself, then a light's OTA
 * update from the updates screen, both offered by the cloud's update configs and run on the
 * gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpdatesTest {

    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void forcedZigbeeUpdateThenLightUpdatePutTheNewVersionsOnTheGateway() throws Exception {
        CloudStandIn.shared().publishGatewayFirmware("mz100", "1.3.0.20", true);
        CloudStandIn.shared().publishNodeFirmware("Classic A60 RGBW", "01020310");
        GatewayOwnerSteps.screensInOneTask();
        GatewayOwnerSteps.signedInWithGateway();
        GatewayOwnerSteps.foundAtHome();
        // the sync service reads the update config every 10 s; the dashboard opens the forced update when it resumes
        for (int i = 0; i < 30 && GatewayOwnerSteps.db().getActiveDeviceBlocking().getDeviceOTAPackage() == null; i++) GatewayOwnerSteps.settle();
        // Nothing else in this test opens the update screen, so without the pause and resume the
        // assertion below fails.
        GatewayOwnerSteps.pauseAndResume();
        Activity screen = GatewayOwnerSteps.next();
        assertTrue(screen instanceof UpdateGatewayActivity);
        // btnUpdateState, not the btnUpdateStateGateway that UpdateGatewayTest presses for the
        // Wi-Fi update.
        GatewayOwnerSteps.click(R.id.btnUpdateState);
        int[] zigbee = {1, 3, 0, 20};
        for (int i = 0; i < 70 && !Arrays.equals(zigbee, GatewayOwnerSteps.gateway.state.zigbeeVersion); i++) GatewayOwnerSteps.settle();
        assertArrayEquals(zigbee, GatewayOwnerSteps.gateway.state.zigbeeVersion);

        // the updates screen, as the update dialogs and the light's settings open it, with the light's state from the next sync
        GatewayOwnerSteps.nextSync();
        GatewayOwnerSteps.current().startActivity(new Intent(GatewayOwnerSteps.current(), DeviceUpdatesActivity.class));
        assertTrue(GatewayOwnerSteps.next() instanceof DeviceUpdatesActivity);
        GatewayOwnerSteps.clickRow(R.id.rvAvailableUpdates, "Classic A60 RGBW");
        assertTrue(GatewayOwnerSteps.next() instanceof NodeUpdateProcessActivity);
        // Waits for the button first so the click does not fall on a view that is not there yet.
        GatewayOwnerSteps.waitFor(R.id.btnDeviceUpdate);
        GatewayOwnerSteps.click(R.id.btnDeviceUpdate);
        // The light is the gateway's node with the lowest key; the loop below re-reads its
        // firmware field after each sync and settle, at most ten times.
        GatewayState.Node light = GatewayOwnerSteps.gateway.state.nodes.firstEntry().getValue();
        for (int i = 0; i < 10 && light.firmware != 0x01020310; i++) {
            GatewayOwnerSteps.nextSync();
            GatewayOwnerSteps.settle();
        }
        // The published text 01020310 is compared as the hex int 0x01020310, so its digits are
        // read as hexadecimal.
        assertEquals(0x01020310, light.firmware);
    }
}
