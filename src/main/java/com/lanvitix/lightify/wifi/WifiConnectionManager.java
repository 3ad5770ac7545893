package com.lanvitix.lightify.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

/**
 * Joins a given wifi network through WifiManager, reusing a saved configuration where allowed, and
 * notifies the listener once a reconnect request is accepted.
 */
public class WifiConnectionManager
{
    private WifiManager wifiManager;
    /**
     * isConnectedToTargetNetwork compares this exactly, case included, with WifiInfo.getSSID().
     */
    private String ssid;
    private String passphrase;
    private OnWifiRequestCompletionListener completionListener;

    private Logger logger = new Logger(WifiConnectionManager.class);

    /**
     * Callback interface to be implemented by clients for getting call back after the wifi connection request is completed.
     */
    public interface OnWifiRequestCompletionListener
    {
        /**
         * This method will be called when the wifi connection request has succeeded.
         */
        void onRequestCompleted();
    }

    public WifiConnectionManager()
    {
        wifiManager = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiConnectionManager(String ssid)
    {
        this.ssid = ssid;
        wifiManager = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
    public WifiConnectionManager(String ssid, String passphrase)
    {
        this.ssid = ssid;
        this.passphrase = passphrase;
        wifiManager = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiConnectionManager(String ssid, String passphrase, OnWifiRequestCompletionListener listener)
    {
        this.ssid = ssid;
        this.passphrase = passphrase;
        this.completionListener = listener;
        wifiManager = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    }

    /**
     *
     * @return true if mobile is connected to a wifi network.
     */
    public boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) MainApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wifi network info may be null, for example without wifi hardware; that counts as not
        // connected.
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi != null && mWifi.isConnected();
    }

    public String getConnectedSsid()
    {
        if (isWifiConnected())
        {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Returned as WifiInfo reports it, possibly in double quotes, unlike
            // ConnectionManager.getCurrentSsid.
            return wifiInfo.getSSID();
        }

        return null;
    }

    /**
     * Connects to the targeted network by ssid and passphrase.
     * Without passphrase an already configured network with this ssid is reused.
     * After a successful reconnect, calls the callback interface completion listener method.
     *
     * @return true if connection to wifi ssid is success, else false.
     */
    public boolean connect()
    {
        // Already being on the target network returns false and does not call the listener.
        if (!isConnectedToTargetNetwork())
        {
            int netId = -1;
            WifiConfiguration config = null;
            // A saved network is reused only when no passphrase is given; with a passphrase a new
            // configuration is always added.
            if (TextUtils.isEmpty(passphrase) && !TextUtils.isEmpty(ssid))
            {
                config = findConfiguredNetwork(ssid);
                if (config != null)
                {
                    netId = config.networkId;
                }
            }
            if (config == null)
            {
                // create new network informations
                config = new WifiConfiguration();
                config.SSID = ssid;
                config.preSharedKey = passphrase;
            }

            // netId is still -1 when no saved network was reused; addNetwork returns -1 on
            // failure, which ends in false.
            if(netId == -1) {
                netId = wifiManager.addNetwork(config);
            }

            if (netId != -1)
            {
                // Passing false leaves the other networks enabled. Success means the reconnect
                // request was accepted, not that the link is already up, and the listener fires at
                // that point.
                wifiManager.enableNetwork(netId, false);
                boolean success = wifiManager.reconnect();
                if (success)
                {
                    if(completionListener != null)
                    {
                        completionListener.onRequestCompleted();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finds preconfigured wifi network by provided ssid
     * @param ssid
     * @return null if ssid was not set or configuration was not found
     */
    public WifiConfiguration findConfiguredNetwork(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            logger.logWarning("NOT found wifi configuration for : " + ssid);
            return null;
        }

        // check setup of wifi config
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();

        if (configuredNetworks != null) {
            for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                // Saved SSIDs are quoted; a leading quote is assumed to have a closing one. Both
                // sides are compared in lowercase.
                String configuredSSID = wifiConfiguration.SSID.toLowerCase();
                if (configuredSSID.startsWith("\"")) {
                    configuredSSID = configuredSSID.substring(1,
                                                                configuredSSID.length() - 1);
                }

                if (configuredSSID.equalsIgnoreCase(ssid.toLowerCase())) {
                    logger.logWarning("found wifi configuration for : " + ssid);
                    return wifiConfiguration;
                }
            }
        }
        logger.logWarning("NOT found wifi configuration for : " + ssid);
        return null;
    }

    /**
     * Checks whether mobile connected to expected network or not.
     */
    public boolean isConnectedToTargetNetwork()
    {
        boolean isConnected = false;

        WifiInfo connectedWifiInfo = wifiManager.getConnectionInfo();
        if (isWifiConnected())
        {
            // Both the connectivity service and the supplicant state must report connected before
            // the names are compared.
            NetworkInfo.DetailedState state = WifiInfo
                    .getDetailedStateOf(connectedWifiInfo.getSupplicantState());
            if (NetworkInfo.DetailedState.CONNECTED.equals(state))
            {
                String currentWifi = connectedWifiInfo.getSSID();
                if (!TextUtils.isEmpty(currentWifi) && currentWifi.equals(ssid))
                {
                    isConnected = true;
                }
            }
        }
        return isConnected;
    }

    public void disconnectIfConnected()
    {
        if (isConnectedToTargetNetwork())
        {
            wifiManager.disconnect();
        }
    }

    /**
     * Disables the setup information of wifi network configuration
     *
     * @param ssid - setup station ssid
     * @return true when configuration was found and was disabled
     */
    public boolean disableConfiguredNetwork(String ssid) {
        // Disabling keeps the saved configuration, so findConfiguredNetwork can still find it
        // later.
        WifiConfiguration configuration = findConfiguredNetwork(ssid);
        if (configuration != null) {
            wifiManager.disableNetwork(configuration.networkId);
            logger.logWarning("disabled wifi configuration for : " + ssid);
            return true;
        }
        return false;
    }

    public void reconnectCurrentNetwork()
    {
        WifiInfo connectedWifiInfo = wifiManager.getConnectionInfo();
        // The same saved network is enabled and reconnected after the disconnect; the other
        // networks stay enabled.
        int id = connectedWifiInfo.getNetworkId();
        wifiManager.disconnect();
        wifiManager.enableNetwork(id, false);
        wifiManager.reconnect();
    }
}
