package com.lanvitix.lightify.ui.view.systemsettings;

import static org.junit.Assert.assertTrue;

import com.lanvitix.lightify.GatewayOwnerSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J23: system settings from the dashboard's drawer entry, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {

    @After
    public void end() throws Exception {
        GatewayOwnerSteps.end();
    }

    @Test
    public void rebootRestartsTheGateway() throws Exception {
        DashBoardActivity dashboard = (DashBoardActivity) GatewayOwnerSteps.signedInWithGateway();
        dashboard.navigateToSystemSettings();
        assertTrue(GatewayOwnerSteps.next() instanceof SystemSettingsActivity);
        long bootBefore = GatewayOwnerSteps.gateway.state.bootMillis;
        Thread.sleep(5);
        GatewayOwnerSteps.click(R.id.llGatewayRebootSettings);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        GatewayOwnerSteps.settle();
        assertTrue(GatewayOwnerSteps.gateway.state.bootMillis > bootBefore);
    }
}
