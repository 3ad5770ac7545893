/*
 * Process-wide record of whether the cloud is reachable, combined with Android's active-network
 * state. isInternetAvailable is true only when the OS reports a connected network and the static
 * flag is set. The flag starts true and changes through onCloudResult, which ignores short runs of
 * failures, or through the setters. When onCloudResult or setInternetAvailableDirect flips the
 * flag, LocalCloudSwitchManager is refreshed, and a switch back to available logs a remembered,
 * logged-in user in again, retrying failed logins. The class also binds the process to, or unbinds
 * it from, the Wi-Fi network.
 */
package com.lanvitix.lightify.module.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.UserLoginCallback;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

public class InternetConnectionChecker {

    /**
     * Assumed reachable until a result says otherwise.
     */
    private static boolean internetAvailable = true;

    /**
     * Count of consecutive false results since the last true one; any true result resets it to 0.
     */
    private static int failureCount;

    private static Logger logger = new Logger(InternetConnectionChecker.class);

    public static boolean isNetworkConnected() {
        synchronized (InternetConnectionChecker.class) {
            ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        }
    }

    public static boolean isConnected() {
        return isInternetAvailable();
    }

    public static boolean isInternetAvailable() {
        return isNetworkConnected() && internetAvailable;
    }

    public static void setInternetAvailable(boolean internetAvailable) {
        // Sets the flag without a refresh or a session restore, unlike setInternetAvailableDirect.
        InternetConnectionChecker.internetAvailable = internetAvailable;
    }

    private static class RestoreSessionCallback implements UserLoginCallback {

        /**
         * One instance serves a whole restore attempt and passes itself to each retry, so
         * retryCount carries over. After the first login fails, four retries follow; if the fifth
         * login also fails, retryCount equals 4 and the restore is reported as failed with -1.
         */
        private final int maxRetries = 4;
        private int retryCount = 0;

        @Override
        public void onSuccess() {
            retryCount = 0;
        }

        @Override
        public void onError(WellevelError error) {
            // Neither a retry nor a failure report happens when NetworkUtil reports a Lightify
            // connection or the error code is 2008 or 2002.
            if (!NetworkUtil.isConnectedToLightify() && error.getErrorCode() != 2008 && error.getErrorCode() != 2002) {
                if (retryCount == maxRetries) {
                    MainApplication.onSessionRestoreFailed(-1);
                }
                else {
                    UserDetails details = new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(), 2058);
                    LightifyFactory.getSessionManager().login(details, this);
                    retryCount++;
                }
            }
        }
    }

    private static void restoreSession() {
        // Each call starts with a fresh callback, so retries count from 0.
        UserDetails details = new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(), 2058);
        LightifyFactory.getSessionManager().login(details, new RestoreSessionCallback());
    }

    public static void onCloudResult(boolean result) {
        // the first two consecutive cloud failures are ignored
        if (!result) {
            // For the results false, false, false, the counts are 1 and 2, both ignored, then 3,
            // which goes on and can clear the flag. A true result in between resets the count.
            failureCount++;
            if (failureCount <= 2) {
                logger.logVerbose("ignoring cloud failure " + failureCount + "; not changing cloud status");
                return;
            }
        }
        else {
            failureCount = 0;
        }

        // Acts only on a change: the manager is refreshed first, then the flag is written under
        // the class lock.
        if (result != internetAvailable) {
            LocalCloudSwitchManager.getInstance().refreshAll();
            LocalCloudSwitchManager.getInstance().refreshStatus();
            synchronized(InternetConnectionChecker.class) {
                internetAvailable = result;
            }

            // Only a switch to available triggers a new login, and only for a remembered,
            // logged-in user.
            if (result && LightifyUtility.isRememberMe() && LightifyUtility.isUserLoggedIn()) {
                restoreSession();
            }
        }
        logger.logVerbose("internet available : " + result);
    }

    public static void setInternetAvailableDirect(boolean result) {
        // Same change handling as onCloudResult but without the failure filter, so a single false
        // clears the flag at once.
        if (result != internetAvailable) {
            LocalCloudSwitchManager.getInstance().refreshAll();
            LocalCloudSwitchManager.getInstance().refreshStatus();
            internetAvailable = result;

            if (result && LightifyUtility.isRememberMe() && LightifyUtility.isUserLoggedIn()) {
                restoreSession();
            }
        }
        logger.logVerbose("internet available : " + result);
    }

    @RequiresApi(api = 21)
    public static boolean bindToWifiNetwork() {
        try {
            ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            if (networks != null) {
                Network wifiNetwork = null;
                // Takes the first network whose type is Wi-Fi and ignores any later ones.
                for (Network net : networks) {
                    NetworkInfo netInfo = cm.getNetworkInfo(net);
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        wifiNetwork = net;
                        break;
                    }
                }
                if (wifiNetwork != null) {
                    // API 23 and up use bindProcessToNetwork, and API 21 and 22 use the older
                    // static setProcessDefaultNetwork. Both route the process's new sockets over
                    // that network. The method returns false when no Wi-Fi network exists or an
                    // exception is reported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        return cm.bindProcessToNetwork(wifiNetwork);
                    else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        return ConnectivityManager.setProcessDefaultNetwork(wifiNetwork);
                }
            }
        }
        catch (Exception ex) {
            logger.reportError(ex, true);
        }

        /* network bound is set only on specific platforms */
        return false;
    }

    public static boolean unbindNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ConnectivityManager cm = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
                // Passing null clears the binding. Below API 21 nothing is done and the method
                // returns false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    return cm.bindProcessToNetwork(null);
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    return ConnectivityManager.setProcessDefaultNetwork(null);
            }
            catch (Exception ex) {
                logger.reportError(ex, true);
            }
        }

        /* network unbind is set only on specific platforms */
        return false;
    }
}
