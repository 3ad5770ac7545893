/*
 * Finds the gateway's IP on the home Wi-Fi network on a background task with a progress dialog.
 * scanForGateway first makes sure the phone is on the given home network. It then either reuses a
 * custom gateway address that is locally reachable or runs a local NSD lookup for the service
 * name. Results reach subclasses through onWifiNotConnected or onGatewayFound, both posted through
 * the task's handler, while the returned IP also goes to onResultReceived.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.module.connectivity.IMode;
import com.lanvitix.lightify.module.connectivity.IModeCallback;
import com.lanvitix.lightify.module.connectivity.LocalMode;
import com.lanvitix.lightify.module.connectivity.LocalModeScanResult;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.wifi.ConnectionManager;
import com.lanvitix.lightify.wifi.WifiConnectionManager;

abstract class NsdScanTask extends Task<String> {

    protected final Logger scanLogger = new Logger(NsdScanTask.class);

    private String serviceName;
    /**
     * Stays null unless a custom address is reused or a scan result carries an IP, so
     * onGatewayFound can receive null.
     */
    private String gatewayIp;
    private final String homeWifi;
    /**
     * Read by waitForHomeWifi: false means one connect attempt and then carry on, true means up to
     * 30 attempts.
     */
    private boolean retry = false;

    @Override
    protected String doInBackground(Object[] params) {
       return scanForGateway(params);
    }

    NsdScanTask(Context context, String serviceName, String homeWifi, boolean retry) {
        super(context, "Confirm Gateway provisioning");
        this.serviceName = serviceName;
        this.homeWifi = homeWifi;
        this.retry = retry;
        scanLogger.logDebug("scanning for service: " + serviceName);

        setDialog(DialogFactory.createProgressDialog(context, R.string.home_wifi_confirm_ip_dialog, false));
    }

    @Override
    public void onFailure(Exception error) {
        scanLogger.logError(error);
    }

    protected String scanForGateway(Object... params) {

        // When the home network is missing, the task returns null and only onWifiNotConnected is
        // called, not onGatewayFound.
        if (!waitForHomeWifi(homeWifi)) {
            scanLogger.logDebug("NSD: You are NOT connected to home wifi, please connect to start gateway provisioning");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onWifiNotConnected();
                }
            });
            return null;
        }

        scanLogger.logWarning("NSD: you are connected to " + homeWifi + ", now starting NSD scan");
        // A custom address is reused only while the local side is reachable; that path skips the
        // lookup and its 12-second wait.
        if (GatewayIP.getInstance().isCustomAddress() && LocalCloudSwitchManager.getInstance().isLocalReachable()) {
            gatewayIp = GatewayIP.getInstance().getAddress();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onGatewayFound(gatewayIp);
                }
            });
            scanLogger.logWarning("NSD: IP address of gateway is already found: " + gatewayIp);
        } else {
            scanLogger.logWarning("NSD: starting NSD lookup for " + serviceName);
            IMode localMode = new LocalMode(serviceName, 10000, true);
            // Any result releases the wait, even one without an IP, so the worker can continue
            // before 12 seconds pass.
            localMode.setCallback(new IModeCallback<LocalModeScanResult>() {
                @Override
                public void onResult(LocalModeScanResult result) {
                    if (result.getIp() != null) {
                        gatewayIp = result.getIp();
                    }
                    notifyWaiters();
                }
            });
            localMode.scan();
            // Waits at most 12000 ms; after a timeout with no result, gatewayIp is still null and
            // onGatewayFound(null) is posted.
            awaitTimeout(12 * 1000);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onGatewayFound(gatewayIp);
                }
            });
        }

        return gatewayIp;
    }

    public void onResultReceived(String result) {
    }

    @Override
    public void onSuccess(String obj) {
        onResultReceived(obj);
    }

    // Tries to join the home wifi; only retries (up to 30 times) when retry is set
    private boolean waitForHomeWifi(String homeWifi) {
        // With retry false, the method returns true even when the check failed, so scanning goes
        // on. With retry true it returns the last check: for example, 30 failed checks, each
        // followed by a connect call and a one-second sleep, give false after about 30 seconds.
        boolean connected = false;
        int attempt = 0;
        while (attempt < 30) {
            try {
                scanLogger.logWarning("NSD: checking if your phone is connected to home wifi " + homeWifi);
                connected = ConnectionManager.getInstance().isConnectedTo(homeWifi);
                if (connected) {
                    break;
                }
                new WifiConnectionManager(homeWifi, null).connect();
                scanLogger.logWarning("NSD: connecting forcefully to " + homeWifi);
                // An interrupted sleep is only logged, and the loop carries on.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    scanLogger.logError(e);
                }
                if (!retry) {
                    break;
                } else {
                    attempt++;
                }
            } catch (Exception e) {
                // An exception from the check or connect is logged and counts as an attempt; a
                // failure while logging ends the loop.
                try {
                    scanLogger.logError(e);
                } catch (Exception logError) {
                    scanLogger.logError(logError);
                    break;
                }
                if (!retry) {
                    break;
                }
                attempt++;
            }
        }
        if (!retry) {
            return true;
        }
        return connected;
    }

    protected abstract void onWifiNotConnected();

    protected abstract void onGatewayFound(String gatewayIp);


}
