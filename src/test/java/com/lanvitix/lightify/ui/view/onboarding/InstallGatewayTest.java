/*
 * Runs first-time gateway setup from a dashboard that has no gateway yet. The app's mDNS view is
 * pointed at the gateway's access-point service before the screens start. A GatewayStandIn on
 * localhost takes the home network settings. The flow goes from serial entry through the gateway's
 * Wi-Fi, a denied location permission, the home network pick and the time zone, and ends on the
 * dashboard. The test passes once the gateway's state holds the chosen network.
 */
package com.lanvitix.lightify.ui.view.onboarding;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * J07: a signed-in user without a gateway adds one from the dashboard, joins its own Wi-Fi by
 * hand, puts it on the home network picked from its scan and sets its time zone.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallGatewayTest {
    private GatewayStandIn gateway;

    @After
    public void tearDown() throws Exception {
        // The app session ends before the gateway closes.
        end();
        gateway.close();
    }

    @Test
    public void installTheGatewayOnTheHomeWifi() throws Exception {
        // Publishing the access-point service info up front makes the app treat the gateway as
        // reachable on its own network once the phone joins it.
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(ConnectionModeStatus.INSTANCE.getDefaultGatewayAPServiceInfo());
        GatewayState state = new GatewayState();
        GatewayStandIn.seed(state);
        gateway = new GatewayStandIn("127.0.0.1", state);
        String serial = serial();
        cloud().addGateway(serial, "K7");
        dashboard(email("install"));
        sync();
        waitFor(R.id.tvProceed);
        click(R.id.tvProceed);
        assertEquals("QRScannerActivity", nextName());
        // The typed serial ends with the same model suffix that was registered with the cloud
        // above.
        type(R.id.serialNoText, serial + "-K7");
        click(R.id.btnScanQRProceed);
        assertEquals("InstallGatewayActivity", nextName());
        click(R.id.btnInstallGatewayProceed);
        assertEquals("ConnectDeviceWifiActivity", nextName());
        // The network name is "Lightify-" plus the serial from index 5 on, the same name the
        // gateway's own network uses.
        joinWifi("Lightify-" + serial.substring(5));
        runMdnsJob();
        ShadowActivity.PermissionsRequest location = shadowOf(current()).getLastRequestedPermission();
        // Answers the latest permission request as denied, so the flow follows its no-location
        // path.
        current().onRequestPermissionsResult(location.requestCode, location.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        dialogButton(R.id.buttonNegative);
        // The two dialogs that follow the denial are answered in order: the negative button on the
        // first, the positive on the second.
        dialogButton(R.id.buttonPositive);
        click(R.id.tvProceed);
        assertEquals("ConnectToHomeWifiActivity", nextName());
        clickRow(R.id.wifiListView, "HomeNetwork");
        type(R.id.etWifiPassword, "homepass1");
        click(R.id.btnConnect);
        assertEquals("DeviceConnectionStatusActivity", nextName());
        click(R.id.btnGatewayConnStatusProceed);
        assertEquals("TimeZoneSelectionActivity", nextName());
        click(R.id.btnSelectTimeZoneProceed);
        assertEquals("DashBoardActivity", nextName());
        // The gateway's state changes asynchronously, after the app has already moved on to the
        // dashboard, so the test polls for the stored SSID.
        await(() -> state.homeNetwork != null && "HomeNetwork".equals(state.homeNetwork.ssid));
        assertEquals("HomeNetwork", state.homeNetwork.ssid);
    }
}
