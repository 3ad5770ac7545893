/*
 * Answers questions about the phone's current Wi-Fi link: the connected SSID, the interface IP
 * address, and whether that network belongs to a given gateway or device. A lazily created
 * singleton holds the system WifiManager. Every SSID check goes through getCurrentSsid, which
 * falls back to the active network's extra info and strips surrounding quotes. Gateway and device
 * matches lowercase both names, require "lightify" in the connected SSID, and then look for the
 * target as a substring.
 */
package com.lanvitix.lightify.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.Locale;

public class ConnectionManager {

    private static ConnectionManager instance;

    private Logger logger = new Logger(getClass());

    private static final String SSID_PREFIX = "lightify";

    private static final String SEPARATOR = "-";

    private WifiManager wifiManager;

    private ConnectionManager() {
        super();
        wifiManager = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Returns if Mobile is currently connected to the wifi network with the given SSID.
     *
     * @return boolean.
     */
    public boolean isConnectedTo(String targetSSID) {

        // A null or empty current SSID counts as not connected, so the comparison is skipped;
        // otherwise the match ignores case.
        String currentSSID = getCurrentSsid();
        if (!TextUtils.isEmpty(currentSSID) && getCurrentSsid().equalsIgnoreCase(targetSSID))
            return true;
        else
            return false;

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }

        return instance;
    }

    /**
     * @return the SSID of the current network without surrounding quotes.
     */
    public String getCurrentSsid() {
        // Get current wifi connection information
        WifiInfo info = wifiManager.getConnectionInfo();
        String currentSsid = "";
        if(info != null) {
            currentSsid = info.getSSID();
        }
        // Falls back when the Wi-Fi info gives no usable name, that is null, empty, or a text
        // containing "unknown ssid". The active network's extra info may carry the name instead;
        // if it is null, null is returned.
        if(currentSsid == null || currentSsid.isEmpty() || currentSsid.toLowerCase().contains("unknown ssid")) {
            ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                try {
                    NetworkInfo active = cm.getActiveNetworkInfo();
                    if (active != null) {
                        currentSsid = active.getExtraInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        if (currentSsid != null) {
            // Strips one pair of surrounding double quotes, so a quoted name such as "Home"
            // becomes Home; a name lacking either quote is returned unchanged.
            if(currentSsid.startsWith("\"") && currentSsid.endsWith("\"")){
                currentSsid = currentSsid.substring(1, currentSsid.length() - 1);
            }

        }
        return currentSsid;
    }

    /**
     *
     * @return The IP address of the wifi interface in dot format, or null without connection info.
     */
    public String getIpAddress() {
        wifiManager = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if(wifiInfo != null) {
            int ip = wifiInfo.getIpAddress();
            return  formatIpAddress(ip);
        }
        return null;
    }

    /**
     * Converts the integer type of ip address to dot format.
     */
    private String formatIpAddress(int ip) {
        // The int holds the address lowest byte first, so each 8-bit unsigned shift moves to the
        // next octet; 0x0101A8C0 gives 192.168.1.1.
        return (ip & 0xFF) + "." +
                ((ip >>>= 8) & 0xFF) + "." +
                ((ip >>>= 8) & 0xFF) + "." +
                (ip >>>= 8 & 0xFF);
    }

    public boolean isConnectedToDevice(String deviceAddress) {
        String targetSSID = getSsidFromDeviceCode(deviceAddress);
        return isConnectedToAccessPoint(targetSSID);
    }

    public boolean isConnectedToGateway(String gatewaySSID) {
        if (gatewaySSID == null) {
            return false;
        }
        // Removes a case-sensitive "Lightify-" prefix, so "Lightify-AB12" becomes "AB12", which
        // then only has to appear inside the connected SSID.
        String targetSSID = gatewaySSID.replace("Lightify-", "");
        return isConnectedToAccessPoint(targetSSID);
    }

    public boolean isConnectedToAccessPoint(String targetSSID) {
        boolean isConnected = false;
        if (!TextUtils.isEmpty(targetSSID)) {
            targetSSID = targetSSID.toLowerCase(Locale.ENGLISH);
            String connectedSSID = getCurrentSsid();
            if (!TextUtils.isEmpty(connectedSSID)) {
                connectedSSID = connectedSSID.toLowerCase(Locale.ENGLISH);
                logger.logInfo("checking wifi ssid " + connectedSSID + " against gateway AP " + targetSSID);
                isConnected = connectedSSID.contains("lightify"); // starting base criteria must be met
                if (isConnected) {
                    // The target may appear anywhere in the connected name: with target "ab12",
                    // "lightify-ab12" matches, and so does any longer name containing it.
                    if (connectedSSID.contains(targetSSID)) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                }
            }
        }
        return isConnected;
    }


    public String getSsidFromDeviceCode(String deviceCode) {
        String ssid = "";
        try {
            // Only codes containing "osr" in any case are parsed; the SSID is the last six
            // characters of the part before the first "-". For "OSR0123ABCDEF-XY" the first part
            // has 13 characters, giving ABCDEF. A first part shorter than six characters makes
            // substring throw, which is logged and leaves the empty string.
            if (!TextUtils.isEmpty(deviceCode) && deviceCode.toLowerCase(Locale.getDefault()).contains("osr")) {
                String deviceCodeFirstString = deviceCode.split(SEPARATOR)[0];
                ssid = deviceCode.substring(deviceCodeFirstString.length() - 6, deviceCodeFirstString.length());
            }

        } catch (Exception e) {
            logger.logWarning("failed parsing SSID from deviceCode: " + deviceCode);
            logger.reportError(e, true);
        }

        return ssid;
    }

}
