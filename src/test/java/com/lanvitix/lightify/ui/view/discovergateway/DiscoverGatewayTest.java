/*
 * Serves a GatewayStandIn on a random loopback address, then plays the NsdManager's part by hand.
 * The shadow's discovery listener gets a service without a host. Its resolve listener then gets
 * the same service with that address and port. Choosing the listed gateway must record the address
 * in ConnectionModeStatus and bring up the local connection without any sign-in. Helpers come from
 * AccountSteps.
 */
package com.lanvitix.lightify.ui.view.discovergateway;

import static com.lanvitix.lightify.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;

import standin.gateway.GatewayStandIn;
import standin.gateway.GatewayState;

/** J06: local-only mode: the gateway that mDNS finds is used without an account. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverGatewayTest {
    private GatewayStandIn gateway;

    @After
    public void tearDown() throws Exception {
        end();
        gateway.close();
    }

    @Test
    public void aDiscoveredGatewayIsUsedWithoutAnAccount() throws Exception {
        // The last octet lies between 2 and 251: Math.random() times 250 is 0 to 249, plus 2; for
        // example 0.5 gives 127.0.6.127.
        String host = "127.0.6." + (2 + (int) (Math.random() * 250));
        gateway = new GatewayStandIn(host, new GatewayState());
        landing();
        click(R.id.tvOfflineMode);
        assertEquals("DiscoverGatewayActivity", nextName());
        // Runs the job that starts mDNS discovery, so the listeners looked up below are
        // registered.
        runMdnsJob();
        ShadowNsdManager nsd = shadowOf((NsdManager) current().getSystemService(Context.NSD_SERVICE));
        // First stage, without a host: the service as discovery reports it before resolving.
        NsdServiceInfo found = service(null);
        nsd.getDiscoveryListeners("_http._tcp.").get(0).onServiceFound(found);
        // The resolve listener is looked up by the unresolved service object and then given the
        // address and port the app connects to.
        nsd.getResolveListeners(found).get(0).onServiceResolved(service(InetAddress.getByName(host)));
        settle();
        RecyclerView list = current().findViewById(R.id.recyclerViewGateway);
        // Only one gateway was reported, so the first row is it.
        list.getChildAt(0).findViewById(R.id.relativeGatewayItem).performClick();
        assertEquals("WhatsNewActivity", nextName());
        assertEquals(host, ConnectionModeStatus.INSTANCE.getMdnsServiceInfo().getValue().getIpAddress());
        await(() -> ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
        assertTrue(ConnectionModeStatus.INSTANCE.getLocalConnection().getValue());
    }

    /**
     * With a null host this builds the unresolved service; otherwise it adds the address and the
     * gateway's port. Name and type are the same in both, so the two stages describe one service.
     */
    private static NsdServiceInfo service(InetAddress host) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName("Lightify-0A1B2C");
        info.setServiceType("_http._tcp.");
        if (host != null) {
            info.setHost(host);
            info.setPort(GatewayStandIn.PORT);
        }
        return info;
    }
}
