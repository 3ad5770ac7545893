/*
 * Sends the phone-side Wi-Fi details to a gateway and then decides whether the gateway joined that
 * network, running in the background through provision(). When needsConfig is false, the phone
 * must first be on the gateway's own network. The task sends the configure command, then polls the
 * gateway's Wi-Fi status until a profile reports a usable IP, and otherwise moves the phone to the
 * target network itself. Every path ends by checking which network the phone is on. The gateway
 * callbacks share commandSent and configParser with the background thread and wake it through
 * notifyWaiters, which pairs with the awaitTimeout calls.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.command.ICommand;
import com.lanvitix.lightify.gateway.command.impl.GatewayCommandFactory;
import com.lanvitix.lightify.gateway.refined.ConfigureGatewayWifiParser;
import com.lanvitix.lightify.gateway.refined.ICommandResponse;
import com.lanvitix.lightify.gateway.refined.RebootGwParser;
import com.lanvitix.lightify.gateway.response.impl.GetWifiConfigurationParser;
import com.lanvitix.lightify.gateway.response.impl.WifiConfigurationModel;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.storage.PrefManager;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.wifi.ConnectionManager;
import com.lanvitix.lightify.wifi.SoftAPInfo;
import com.lanvitix.lightify.wifi.WifiConnectionManager;

import java.nio.ByteBuffer;

/**
 * Connects Gateway to Home Wifi.<br>
 * - sends command to configure gateway to use wifi <br>
 * - checks wifi status until an IP is provisioned<br>
 * - otherwise switches the phone to the home wifi<br>
 */
abstract class ConnectGatewayToHomeWifiTask extends Task<Boolean> {
    private Logger logger22 = new Logger(ConnectGatewayToHomeWifiTask.class);
    /**
     * Set only by the configure-command callback when the response status is success, and read
     * after the 10000 ms wait to choose between polling and failure.
     */
    private boolean commandSent = false;
    private boolean ipProvisioned = false;
    private SoftAPInfo softApInfo;
    /**
     * When true, provision skips sending the configuration and polling, and only checks that the
     * phone is on the target network.
     */
    private boolean needsConfig = false;
    private boolean finished;
    private String deviceCode, gatewaySsid;
    private GetWifiConfigurationParser configParser;
    /**
     * When false, every phone-SSID check is bypassed: ensureConnected always returns true and the
     * polling loop queries the gateway on every attempt.
     */
    private boolean checkConnection = true;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return provision(params);
    }

    ConnectGatewayToHomeWifiTask(Context context, SoftAPInfo softApInfo, String deviceCode, boolean needsConfig, boolean checkConnection) {
        super(context, "Connect Gateway to Access Point");
        this.softApInfo = softApInfo;
        this.deviceCode = deviceCode;
        // Derived from the device code here; setGatewaySsid can replace it before the task runs.
        this.gatewaySsid = Gateway.getSsidFromDeviceCode(deviceCode);
        this.needsConfig = needsConfig;
        // Starts true, and no method in this class changes it, so getFinished returns true.
        this.finished = true;
        this.checkConnection = checkConnection;
        logger22.logVerbose("gateway device code : " + deviceCode);

        setDialog(DialogFactory.createProgressDialog(context, R.string.ob_wifi_connect_indicator_text, false));
    }

    void setGatewaySsid(String ssid) {
        gatewaySsid = ssid;
    }

    String getGatewaySsid() {
        return gatewaySsid;
    }

    /**
     * Subclass hook run through handler whenever ensureConnected finds the phone on the wrong
     * network.
     */
    protected abstract void onNotConnected();

    @Override
    public void onFailure(Exception e) {
        logger22.logError(e);
    }

    /**
     * Returns one of three results: null when the phone left a required network (onNotConnected
     * has been posted), false when the gateway rejected the configure command, and true when
     * provisioning succeeded or is assumed to have succeeded.
     */
    protected Boolean provision(Object... params) {

        if (!needsConfig) {
            int checkCount = 0;
            try {
                // The configure command goes over the gateway's own network, so the phone must be
                // on gateway SSID first.
                if (!ensureConnected(gatewaySsid)) {
                    logger22.logDebug("not connected to " + gatewaySsid);
                    return null;
                }
                // Cleared before sending so that only this command's success callback can set it.
                commandSent = false;

                logger22.logWarning("configuring gateway wifi to " + softApInfo.getSsid());
                ICommand getWifiProvisionCmd = GatewayCommandFactory.getInstance().create(
                        3,
                        softApInfo.getSsid(),
                        softApInfo.getKey(),
                        softApInfo.getChannel(),
                        (byte) softApInfo.getSecurity()
                );
                getWifiProvisionCmd.setType(ICommand.CommandType.MUST);
                getWifiProvisionCmd.execute(new ICommandResponse() {
                    @Override
                    public void handleResponse(Object o) {
                        onConfigParsed((ConfigureGatewayWifiParser) o);
                    }

                    @Override
                    public Object parse(ByteBuffer data) {
                        return createParser(data);
                    }

                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        logger22.logError(wellevelError);
                        notifyWaiters();
                    }

                    public void onConfigParsed(ConfigureGatewayWifiParser ggp) {
                        if (ggp.getStatusByte().isSuccess()) {
                            logger22.logWarning("command to configure gateway wifi sent!");
                            commandSent = true;
                        }
                        notifyWaiters();
                    }

                    public ConfigureGatewayWifiParser createParser(ByteBuffer data) {
                        return new ConfigureGatewayWifiParser(data);
                    }

                });

                // Gives the callbacks up to 10000 ms; each of them calls notifyWaiters whether it
                // succeeds or fails.
                awaitTimeout(10000);
            } catch (Exception e) {
                logger22.logError(e);
            }

            // A failed command is checked again against the connection, so that a dropped link
            // (null) is told apart from a rejected command (false).
            if (!commandSent) {
                if (!ensureConnected(gatewaySsid)) {
                    logger22.logDebug("not connected to " + gatewaySsid);
                    return null;
                }

                logger22.logDebug("configure gateway wifi command failed");
                return false;
            } else {
                ipProvisioned = false;
                try {
                    // checkCount++ < 60 allows attempts 1 through 60. If every wait runs its full
                    // time, that is about 60 × (300 + 100) ms = 24 s. Attempts made while the
                    // phone is off the gateway network still count, but they only wait 100 ms.
                    while (!ipProvisioned && checkCount++ < 60) {

                        //making sure phone is connected to correct wifi
                        if (ConnectionManager.getInstance().isConnectedTo(gatewaySsid) || !checkConnection) {
                            logger22.logWarning("wifi status command checking, attempt: " + checkCount);
                            boolean connected = checkIpProvisioned(300);
                            if (connected) {
                                logger22.logWarning("ip provisioned!!!");
                                ipProvisioned = true;
                                return true;
                            }
                        }
                        awaitTimeout(100);
                    }
                    // Reached only after all 60 attempts have passed without a usable IP.
                    awaitTimeout(10000);
                } catch (Exception e) {
                    logger22.logError(e);
                }

                if (ipProvisioned) {
                    logger22.logWarning("ip is provisioned");
                    return true;
                } else {
                    // Fallback when no IP was seen: the phone itself joins the target network so
                    // the outcome can be judged from its connection.
                    WifiConnectionManager connMgr = new WifiConnectionManager(softApInfo.getSsid());
                    // The stored gateway network is disabled only when it differs from the target
                    // and starts with "Lightify", so the phone does not rejoin it. The target's
                    // own configuration is never disabled.
                    if (!softApInfo.getSsid().equalsIgnoreCase(gatewaySsid) && gatewaySsid.startsWith("Lightify")) {
                        connMgr.disableConfiguredNetwork(gatewaySsid);
                    }
                    connMgr.connect();
                    awaitTimeout(15000);
                }
            }
        }

        //phone change to current wifi
        //if softAp wifi is not connected
        if (!ensureConnected(softApInfo.getSsid())) {
            logger22.logDebug("not connected to " + softApInfo.getSsid());
            return null;
        }

        //check if phone is connected to current wifi
        if (!ConnectionManager.getInstance().isConnectedTo(softApInfo.getSsid()) && checkConnection) {
            //if phone is NOT on FROM or TO wifi then
            if (!ConnectionManager.getInstance().isConnectedTo(gatewaySsid) && !NetworkUtil.isConnectedToLightify() &&checkConnection) {
                logger22.logWarning("phone is NOT on FROM or TO wifi, so assuming provisioning success");
            } else {
                logger22.logWarning("invalid credentials, provisioning failed");
                // The polling loop sets ipProvisioned only right before it returns true, so this
                // return reports failure.
                return ipProvisioned;
            }

            //if softApInfo wifi is not connected
            if (!ensureConnected(softApInfo.getSsid())) {
                logger22.logDebug("not connected to " + softApInfo.getSsid());
                return null;
            }

            logger22.logDebug("ip may be NOT provisioned, but we continue because phone's wifi changed");
        }

        // The phone is on the target network, or checks are disabled, so provisioning counts as
        // successful.
        return true;
    }

    public boolean getFinished() {
        return finished;
    }


    /**
     * not used
     * reboot gateway
     */
    private void rebootGateway() {

        ICommand rebootGwCmd = GatewayCommandFactory.getInstance().create(23);
        rebootGwCmd.setType(ICommand.CommandType.MUST);
        rebootGwCmd.execute(new ICommandResponse() {
            @Override
            public void handleResponse(Object o) {
                onRebootParsed((RebootGwParser) o);
            }

            @Override
            public Object parse(ByteBuffer data) {
                return createParser(data);
            }

            @Override
            public void onResponse(WellevelError wellevelError) {
                logger22.logError(wellevelError);
                notifyWaiters();
            }

            public void onRebootParsed(RebootGwParser ggp) {
                logger22.logWarning("command to reboot gateway sent!");
                notifyWaiters();
            }

            public RebootGwParser createParser(ByteBuffer data) {
                return new RebootGwParser(data);
            }

        });

        awaitTimeout(2000);
    }

    /**
     * Returns false only when checkConnection is on and the phone is not on ssid. onNotConnected
     * is posted through handler rather than called on the calling thread.
     */
    private boolean ensureConnected(final String ssid) {
        if (checkConnection &&
                !ConnectionManager.getInstance().isConnectedTo(ssid)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onNotConnected();
                }
            });

            return false;
        }

        return true;
    }

    /**
     * Check if IP is provisioned in the gateway. Must be connected to the Gateway before calling this method.
     *
     * @return {@link Boolean} has true if provisioning is done otherwise false.
     */
    private boolean checkIpProvisioned(int waitMS) throws Exception {
        try {
            ICommand gcmd;
            // Reset so that a parser left over from an earlier attempt cannot be read when this
            // reply does not arrive within waitMS.
            configParser = null;

            logger22.logWarning("checking IP from gateway wifi configuration status");
            gcmd = GatewayCommandFactory.getInstance().create(1);
            gcmd.setType(ICommand.CommandType.OPERATION);
            gcmd.execute(new ICommandResponse() {
                @Override
                public void handleResponse(Object o) {
                    onConfigParsed((GetWifiConfigurationParser) o);
                }

                @Override
                public Object parse(ByteBuffer data) {
                    return createParser(data);
                }

                @Override
                public void onResponse(WellevelError wellevelError) {
                    logger22.logError(wellevelError);
                    notifyWaiters();
                }

                public void onConfigParsed(GetWifiConfigurationParser ggp) {
                    configParser = ggp;
                    notifyWaiters();
                }

                public GetWifiConfigurationParser createParser(ByteBuffer data) {
                    return new GetWifiConfigurationParser(data);
                }
            });

            awaitTimeout(waitMS);

            if (configParser != null) {
                // The first profile whose IP is usable wins, and later profiles are not checked.
                WifiConfigurationModel model = configParser.getStatusByte().parse();

                for (WifiConfigurationModel.WifiConfigurationProfileModel profile : model.getProfiles()) {
                    logger22.logWarning("checking profile: " + profile.toString());

                    if (profile.isIpUsable()) {
                        logger22.logWarning("IP in the response is VALID IP of gateway: " + profile.getIp());

                        // Saved under lastFoundGatewayIpAddressKey in the
                        // "_user_gateway_selection_info" preferences, so that later steps can
                        // reach the gateway by this address.
                        PrefManager preferences = new PrefManager(MainApplication.getAppContext(), "_user_gateway_selection_info");
                        preferences.setString(PrefManager.Key.lastFoundGatewayIpAddressKey, profile.getIp());

                        return true;
                    } else {

                        logger22.logDebug("IP address in the response is NOT VALID IP " + profile.getIp());
                    }
                }
            }
        } catch (Exception e) {
            logger22.logError(e);
        }

        return false;
    }

}
