/*
 * Static helpers that all read the app context through Wellevel.getInstance(), so they need that
 * context set first. Work is routed either to the main looper through one Handler, or to a shared
 * cached thread pool. The ecosystem map cache is a plain HashMap guarded by the class lock: every
 * get, set and delete is synchronized on CommonUtils.class.
 */
package com.wellevel.appengine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.account.response.RequestFault;
import com.wellevel.appengine.constants.APICallerOrigin;
import com.wellevel.appengine.device.response.GetEcoDeviceMapsResponse;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helpers of the SDK: strings, threads, network state, the phone's identity, and the cache of
 * ecosystem device maps.
 */
public class CommonUtils {

    /**
     * Bound to the main looper when the class loads. Posts made through it run later on the UI
     * thread in the order they were posted.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts threads as needed and reuses idle ones, with no limit on how many run
     * at once.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    /**
     * Keyed by device id. A device without an entry gives null.
     */
    private static final HashMap<Integer, GetEcoDeviceMapsResponse> ECO_DEVICE_MAPS = new HashMap<>();

    /**
     * Resolves an app resource id through the context Wellevel holds. It fails if that context is
     * not set yet.
     */
    public static String getString(int resId) {
        return Wellevel.getInstance().getContext().getString(resId);
    }

    /**
     * The text of a cloud fault, as the cloud wrote it.
     */
    public static String getLocalizedString(RequestFault fault) {
        // Returns the fault's own message text unchanged, with no lookup in resources.
        return fault.getErrorMsg();
    }

    public static boolean isMainThread() {
        // Compares loopers, so a worker thread without a looper (myLooper null) counts as not
        // main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnMainThread(Runnable runnable) {
        // Already on the main thread, the runnable finishes before this method returns. Elsewhere
        // it is only queued, and this call returns at once.
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnNonUIThread(Runnable runnable) {
        // Always runs asynchronously on a pool thread, even when called from a worker thread.
        WORKER.execute(runnable);
    }

    /**
     * Calls of the app get their answer on the main thread; the SDK's own calls on this thread.
     */
    public static void runOnCorrectThread(Runnable runnable, APICallerOrigin origin) {
        // Any origin other than ACO_APP, including null, runs the runnable synchronously on the
        // calling thread.
        if (origin == APICallerOrigin.ACO_APP) {
            runOnMainThread(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Whether a network is connected; with wifiOnly, only a Wi-Fi network counts.
     */
    public static boolean isNetworkAvailable(boolean wifiOnly) {
        ConnectivityManager manager = (ConnectivityManager) Wellevel.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both lead to false below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // For example, with an active connected mobile network, wifiOnly false gives true and
        // wifiOnly true gives false.
        return info != null && info.isConnected()
                && (!wifiOnly || info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public static String getDeviceId() {
        // Reads the platform's ANDROID_ID setting for this app context.
        return Settings.Secure.getString(Wellevel.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Maker and model of this phone, cut to maxLength characters.
     */
    public static String getFriendlyNameOfMobileDevice(int maxLength) {
        String name = Build.MANUFACTURER + " " + Build.MODEL;
        // For example, manufacturer "Maker" and model "M1" form "Maker M1" (8 characters).
        // maxLength 5 gives "Maker", and maxLength 20 leaves it whole. A negative maxLength makes
        // substring throw.
        return name.length() > maxLength ? name.substring(0, maxLength) : name;
    }

    /**
     * The folder of the app's databases, ending with a slash.
     */
    public static String getApplicationDBPath() {
        // getDatabasePath only builds a path, so the database file need not exist. getParent gives
        // its folder, and the slash lets callers append a file name.
        return Wellevel.getInstance().getContext().getDatabasePath("wellevel").getParent() + "/";
    }

    public static synchronized GetEcoDeviceMapsResponse getEcoDeviceMap(int deviceId) {
        return ECO_DEVICE_MAPS.get(deviceId);
    }

    /**
     * Replaces any earlier map for the device. Storing null makes later gets return null, just as
     * an absent entry would.
     */
    public static synchronized void setEcoDeviceMap(int deviceId, GetEcoDeviceMapsResponse map) {
        ECO_DEVICE_MAPS.put(deviceId, map);
    }

    public static synchronized void deleteEcoDeviceMap(int deviceId) {
        // Removing an id that has no entry does nothing.
        ECO_DEVICE_MAPS.remove(deviceId);
    }
}
