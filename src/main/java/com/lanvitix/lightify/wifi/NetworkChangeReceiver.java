/*
 * Watches network-change broadcasts and clears the cached Devices when the phone moves from one
 * "Lightify-" network to another while in local-only mode. The last seen SSID is kept per receiver
 * instance.
 */
package com.lanvitix.lightify.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.utils.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final String gatewayPrefix = "Lightify-";

    private String lastSsid = null;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String newSsid = NetworkUtil.getWifiSsid();
        // The first broadcast only records the SSID, so no reset can happen yet; if that SSID is
        // null, the next broadcast records again.
        if(lastSsid == null) {
            lastSsid = newSsid;
            return;
        }

        boolean changeToDifferentSsid = (newSsid != null) && !lastSsid.equals(newSsid);
        boolean changeBetweenTwoGateways = changeToDifferentSsid && lastSsid.startsWith(gatewayPrefix) && newSsid.startsWith(gatewayPrefix);
        if(changeBetweenTwoGateways && LocalCloudSwitchManager.getInstance().isLocalOnly()) {
            Devices.resetInstance(); // we change networks in local mode - new network may be of different gateway
        }
        // A null SSID keeps the previous name, so a later network is still compared against the
        // last known one.
        if(newSsid != null) {
            lastSsid = newSsid;
        }
    }
}
