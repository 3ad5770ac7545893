/*
 * Follows an offline gateway from the dashboard banner through Wi-Fi reconfiguration until it
 * reports as connected again. A GatewayStandIn serving a seeded GatewayState runs on localhost,
 * and an account is linked to it in the cloud. The gateway is then connected to the cloud, and the
 * screen reports it as offline. The reconfiguration first refuses to go on until the phone has
 * joined the gateway's own network and mDNS has found it. Success is checked on both sides:
 * state.homeNetwork on the gateway and the status text in the app.
 */
package com.lanvitix.lightify.ui.view.offlinegateway;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/**
 * J08: the dashboard's banner tells that a configured gateway is offline; its screen leads to the
 * Wi-Fi reconfiguration, which asks the user to join the gateway's own Wi-Fi first, then puts the
 * gateway on the home network picked from its scan, and tells once it is connected.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineGatewayTest {
    /**
     * Kept in a field so tearDown can close it; it stays null if the test fails before the gateway
     * is built.
     */
    private GatewayStandIn gateway;

    @After
    public void tearDown() throws Exception {
        // The app session ends before the gateway closes.
        end();
        if (gateway != null) gateway.close();
    }

    @Test
    public void offlineBannerLeadsToWifiReconfiguration() throws Exception {
        GatewayState state = new GatewayState();
        GatewayStandIn.seed(state);
        gateway = new GatewayStandIn("127.0.0.1", state);
        String email = email("offline");
        account(email);
        String serial = serial();
        int id = cloud().addGateway(serial, "K7");
        link(email, serial, id);
        // The wifiKey attribute is reported in the cloud before sign-in, so the sync that follows
        // can read it.
        cloud().reportAttribute(id, "wifiKey", "{\"v\":1,\"data\":{\"k\":\"\",\"cs\":1}}");
        // Off its home network, the gateway can't reach its cloud: offline there.
        gateway.linkCloud(cloud(), serial);
        signedIn(email);
        sync();
        // The banner appears only after the sync has seen the gateway's offline state, so the test
        // waits for it before reading its text.
        waitFor(R.id.customStickyBanner);
        assertEquals(current().getString(R.string.lbl_gateway_offline), text(R.id.tvOverlappingStatus));
        click(R.id.customStickyBanner);
        assertEquals("OfflineGatewayActivity", nextName());
        stillOffline();
        stillOffline();
        click(R.id.btnGatewayReconfigure);
        // The first reconfigure press opens no activity; it only shows a message, because the
        // phone is not yet on the gateway's network.
        assertNull(next());
        // The network name is "Lightify-" plus the serial from index 5 on; a serial "ABCDE12345"
        // would give "Lightify-12345".
        assertTrue(message().startsWith("Connect the phone to Lightify-" + serial.substring(5) + " "));
        // The phone joins the gateway's own Wi-Fi, where mDNS finds it.
        ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().onNext(ConnectionModeStatus.INSTANCE.getDefaultGatewayAPServiceInfo());
        joinWifi("Lightify-" + serial.substring(5));
        runMdnsJob();
        // On the gateway's network, with mDNS having found it, the same button now moves on to the
        // home Wi-Fi screen.
        click(R.id.btnGatewayReconfigure);
        assertEquals("ConnectToHomeWifiReconfigureActivity", nextName());
        clickRow(R.id.wifiListView, "HomeNetwork");
        type(R.id.etWifiPassword, "homepass1");
        click(R.id.btnConnect);
        assertEquals("DeviceConnectionStatusReconfigureActivity", nextName());
        // The gateway's state is written by the app's request, which completes on its own thread,
        // so the test polls for it.
        await(() -> state.homeNetwork != null && "HomeNetwork".equals(state.homeNetwork.ssid));
        assertEquals("HomeNetwork", state.homeNetwork.ssid);
        // On its home network, the gateway is reported connected.
        waitFor(R.id.btnGatewayConnStatusProceed);
        assertEquals(current().getString(R.string.lbl_gateway_successfully_connected_status), text(R.id.tvGatewayConnectionStatus));
    }

    /** A tap on "gateway is still offline". */
    private static void stillOffline() throws InterruptedException {
        // Fires the first clickable span in the offline text directly, because a plain click on
        // the TextView would not reach a span.
        TextView link = current().findViewById(R.id.tvGatewayOfflineText);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        settle();
    }
}
