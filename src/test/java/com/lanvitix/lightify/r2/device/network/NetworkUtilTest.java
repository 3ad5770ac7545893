/*
 * Checks how NetworkUtil reads connectivity and Wi-Fi state from Robolectric shadows. The test
 * fills the shadowed ConnectivityManager and WifiManager, builds one NetworkUtil on the
 * application, and then changes those shadows under the same instance, so its later answers must
 * follow the new state. The SSID decides whether the phone is on a gateway's access point. Once it
 * is not, the mobile network's state decides the connection type.
 */
package com.lanvitix.lightify.r2.device.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lanvitix.lightify.r2.domain.device.ConnectionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Onboarding and mDNS discovery tell the gateway's own access point from the home Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilTest {

    /**
     * Builds a NetworkInfo of the given type whose detailed and coarse states agree, both
     * CONNECTED or both DISCONNECTED; the subtype is 0 and the network is always marked available.
     */
    private static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void gatewayAccessPointIsToldFromHomeWifi() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = info(ConnectivityManager.TYPE_WIFI, true);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, false));
        // The active network is the same Wi-Fi object registered for TYPE_WIFI, so the per-type
        // state and the active network agree.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("Lightify-AB12");
        // WifiManager hands out this WifiInfo object, so later setSSID calls on it change what
        // NetworkUtil sees.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifiInfo);
        NetworkUtil network = new NetworkUtil(app);

        assertTrue(network.isConnected());
        assertEquals("Lightify-AB12", network.getActiveSSID());
        // Only Wi-Fi is connected and the SSID carries the gateway prefix, so the type is the
        // gateway hotspot rather than plain Wi-Fi.
        assertEquals(ConnectionTypeEnum.GATEWAY_HOTSPOT_CONNECTION, network.getNetworkConnectionType());
        // the gateway's SSID is stored with or without the prefix
        assertTrue(network.isConnectedSpecificToGatewayAP("AB12"));
        assertTrue(network.isConnectedSpecificToGatewayAP("Lightify-AB12"));
        // An id that appears nowhere in the SSID must not match, so the check compares against one
        // particular gateway.
        assertFalse(network.isConnectedSpecificToGatewayAP("CD34"));

        // Now the SSID is a home network and mobile data is connected, so no gateway matches and
        // the type falls back to the Wi-Fi-and-mobile combination.
        shadowOf(wifiInfo).setSSID("Home");
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, true));
        assertFalse(network.isConnectedToGatewayAP());
        assertEquals(ConnectionTypeEnum.WIFI_AND_MOBILE_DATA_CONNECTION, network.getNetworkConnectionType());
    }
}
