/*
 * A provisioning timer task that, when it fires, shows the no-networks toast only while
 * ConnectionManager reports a connection to the access point named at construction.
 */
package com.lanvitix.lightify.timer;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.wifi.ConnectionManager;

public class NoWifiNetworksTimerTask extends GWProvisioningTimerTask {

    private String networkName;
    private Logger logger = new Logger(NoWifiNetworksTimerTask.class);

    public NoWifiNetworksTimerTask(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public void performTask() {
        // No state listener is consulted here, unlike the lights tasks.
        if (ConnectionManager.getInstance().isConnectedToAccessPoint(networkName)) {
            ToastFactory.showLongToast(R.string.ob_no_wifi_networks_found);
            logger.logInfo("NoWifiNetworksTimerTask: Run: No Wifi Found Timer Task request completed. GW connected.");
        }
    }
}
