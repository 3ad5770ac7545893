package com.lanvitix.lightify.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;

/**
 * Some methods useful in network operations.
 */
public class NetworkUtil {

    /**
     * Method to check if wifi network is available.
     * @return true if wifi network is available, false otherwise.
     */
    public static boolean isWifiAvailable() {
        // Available only means the device has a Wi-Fi network that could be used, not that it is
        // connected. A null NetworkInfo, where the device reports no such network type, counts as
        // unavailable.
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo != null && wifiNetworkInfo.isAvailable();
    }

    /**
     * Method to check if user connected to Wifi.
     *
     * @return <code>true</code> in case if connected to Wifi, <code>false</code> otherwise.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Requires both availability and an established connection, so a Wi-Fi network that is
        // still connecting reports false.
        return (wifiNetworkInfo != null && wifiNetworkInfo.isAvailable() && wifiNetworkInfo.isConnected());
    }

    /**
     * Method to check if user connected to Mobile data.
     *
     * @return <code>true</code> in case if connected to the internet via mobile data, <code>false</code> otherwise.
     */
    public static boolean isMobileDataConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (mobileNetworkInfo != null && mobileNetworkInfo.isConnected() && mobileNetworkInfo.isAvailable());
    }

    /**
     * Method to check if any network is available and connected.
     *
     * @return <code>true</code> if the active network is available and connected.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the active network is checked, whatever its type, so this is true on Wi-Fi and
        // mobile data alike.
        return (cm.getActiveNetworkInfo() != null
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected());
    }

    /**
     * @return Returns name of connected ssid
     */
    public static String getWifiSsid() {

        // Without Wi-Fi the result is an empty string, never null, so callers can compare it
        // directly.
        if (!isWifiAvailable()) {
            return "";
        }

        String ssidString = "";

        WifiManager wifiMgr = (WifiManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if (wifiInfo != null) {
            ssidString = wifiInfo.getSSID();
        }

        // WifiInfo may give no name or a placeholder containing "unknown ssid"; in that case the
        // active network's extra info is used instead.
        if (ssidString == null || ssidString.isEmpty() || ssidString.toLowerCase().contains("unknown ssid")) {
            final ConnectivityManager connManager = (ConnectivityManager) MainApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                try {
                    final NetworkInfo netInfo = connManager.getActiveNetworkInfo();
                    if (netInfo != null) {
                        ssidString = netInfo.getExtraInfo();
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Android quotes names that decode as UTF-8, so "\"Home\"" becomes "Home". Names without
        // both quotes are kept as they are, and null becomes an empty string.
        if (ssidString != null) {
            if (ssidString.startsWith("\"") && ssidString.endsWith("\"")){
                ssidString = ssidString.substring(1, ssidString.length()-1);
            }
        } else {
            ssidString = "";
        }

        return ssidString;
    }

    /**
     * Method to determine whether user is connected to correct ssid.
     *
     * @param networkSsid Name of the network to check it's current availability to the app.
     * @return <code>true</code> in case if network ssid is the same as current connected.
     */
    public static boolean isConnectedToSsid(String networkSsid) {
        // A null or empty argument never matches, even though getWifiSsid returns an empty string
        // when there is no Wi-Fi.
        return !TextUtils.isEmpty(networkSsid) && getWifiSsid().equals(networkSsid);
    }

    /**
     * Method to determine whether user is connected to any lightify device
     *
     * @return <code>true</code> in case if connected to any lightify device
     */

    public static boolean isConnectedToLightify() {
        // Case-sensitive prefix match on the unquoted SSID.
        return  getWifiSsid().startsWith("Lightify-");
    }

    /**
     * Handler for internet based services errors
     *
     * @param error
     * @return true if there's internet, false otherwise
     */
    public static boolean handleWellevelError(WellevelError error) {
        boolean isInternetAvailable;
        // A null error or code 2008 says nothing about connectivity by itself, so
        // InternetConnectionChecker is queried here instead of being set.
        if (error == null || error.getErrorCode() == 2008) {
            isInternetAvailable = InternetConnectionChecker.isInternetAvailable();
        } else {
            // The five listed codes mean no internet; every other code counts as internet being
            // available. Only this branch writes the result back to InternetConnectionChecker.
            isInternetAvailable = error.getErrorCode() == 2000
                    || error.getErrorCode() == 2005
                    || error.getErrorCode() == 2006
                    || error.getErrorCode() == 2002
                    || error.getErrorCode() == 9001 ? false : true;
            InternetConnectionChecker.setInternetAvailableDirect(isInternetAvailable);
        }
        return isInternetAvailable;
    }

    public static boolean handleError(WellevelError error) {
        return handleWellevelError(error);
    }

    public static boolean isMobileDataEnabled() {
        return isMobileDataConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }
}
