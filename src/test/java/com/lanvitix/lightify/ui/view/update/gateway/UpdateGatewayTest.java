package com.lanvitix.lightify.ui.view.update.gateway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.cloud.CloudStandIn;

/** J22: a gateway Wi-Fi firmware update offered by the cloud's update config, run on the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateGatewayTest {

    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void wifiUpdateFromTheConfigPutsTheNewVersionOnTheGateway() throws Exception {
        CloudStandIn.shared().publishGatewayFirmware("mc200", "1.2.0.50", false);
        BaseActivity dashboard = (BaseActivity) GatewayOwnerSteps.signedInWithGateway();
        GatewayOwnerSteps.foundAtHome();
        // the sync service reads the update config every 10 s
        for (int i = 0; i < 30 && GatewayOwnerSteps.db().getActiveDeviceBlocking().getDeviceOTAPackage() == null; i++) GatewayOwnerSteps.settle();
        // as DeviceUpdatesActivity opens the Wi-Fi update of the gateway
        dashboard.startActivity(new Intent(dashboard, UpdateGatewayActivity.class).putExtra("KEY_GATEWAY_UPDATE_TYPE", "WIFI_UPDATE")
                .putExtra("IS_FORCE_GATEWAY_UPDATE", false));
        assertTrue(GatewayOwnerSteps.next() instanceof UpdateGatewayActivity);
        // btnUpdateStateGateway starts the Wi-Fi update; DeviceUpdatesTest presses btnUpdateState
        // on the same activity for the Zigbee update.
        GatewayOwnerSteps.click(R.id.btnUpdateStateGateway);
        // the app polls the update's status every 10 s until the gateway runs the new version
        int[] wanted = {1, 2, 0, 50};
        for (int i = 0; i < 70 && !Arrays.equals(wanted, GatewayOwnerSteps.gateway.state.wifiVersion); i++) GatewayOwnerSteps.settle();
        assertArrayEquals(wanted, GatewayOwnerSteps.gateway.state.wifiVersion);
    }
}
