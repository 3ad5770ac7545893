/*
 * Background Android service that repeatedly checks whether the gateway can be reached locally and
 * whether the cloud answers. onCreate runs a cloud check and a local check on a three-thread pool
 * and arms one-shot alarms. Each alarm restarts the service with a requestId extra, and
 * onStartCommand reruns the matching check and re-arms that alarm, which keeps both loops running
 * until stopService2 cancels them. A network-change receiver adds extra local checks. Results
 * reach the rest of the app through NSDManager, which stores the gateway IP, and
 * LocalCloudSwitchManager, whose state is refreshed after the checks.
 */
package com.lanvitix.lightify.module.connectivity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * connection mode service to detect connection mode (local, remote)
 */
public class ConnectionModeService extends Service {

    /**
     * These ids serve as both the PendingIntent request codes and the requestId extra, so the
     * cloud and local alarms stay distinct and each can be cancelled on its own.
     */
    private static final int CLOUD_REQUEST_ID = 100;
    private static final int LOCAL_REQUEST_ID = 200;

    /**
     * Re-arm intervals, each counted from the previous dispatch: a cloud check about every 5 s and
     * a local check about every 10 s.
     */
    private static final int CLOUD_ALARM_DELAY_MS = 5000;
    private static final int LOCAL_ALARM_DELAY_MS = 10000;

    private ExecutorService executor;
    private static Logger logger = new Logger(ConnectionModeService.class);

    /**
     * Holds the latest LocalMode started by detectConnectionMode; it is replaced on each scan.
     */
    private IMode currentMode;

    //thread for cloud
    private final Runnable cloudRunnable = new CloudRunnable();

    // thread for local mode
    private final Runnable localRunnable = new LocalRunnable();

    // receiver for network change
    private final BroadcastReceiver networkChangeReceiver = new NetworkChangeReceiver();

    /**
     * initialize and start the service
     */
    public static void startService2(String by, Context context) {
        // The intent carries no requestId, so the onStartCommand that follows dispatches nothing;
        // the first checks come from onCreate.
        Intent stickyService = new Intent(context.getApplicationContext(), ConnectionModeService.class);
        context.getApplicationContext().startService(stickyService);
        logger.logWarning("started service by " + by);
    }

    /**
     * stops service
     */
    public static void stopService2() {
        // Alarms are cancelled first, because a pending alarm would call startService again and
        // bring the service back after it stops.
        cancelAlarm(CLOUD_REQUEST_ID);
        cancelAlarm(LOCAL_REQUEST_ID);
        MainApplication.getInstance().getApplicationContext().stopService(new Intent(MainApplication.getInstance().getApplicationContext(), ConnectionModeService.class));
        logger.logWarning("stopped service");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        logger.logWarning("service created");

        /**
         * 3 threads, for cloud, local, network change receiver
         */
        executor = Executors.newFixedThreadPool(3);
        // The Thread objects are never started. The pool only calls their run method, which
        // executes the wrapped runnable on a pool thread.
        executor.execute(new Thread(cloudRunnable));
        executor.execute(new Thread(localRunnable));

        // Both alarms are one-shot; the repetition comes from onStartCommand re-arming them.
        scheduleAlarm(CLOUD_REQUEST_ID, CLOUD_ALARM_DELAY_MS);
        scheduleAlarm(LOCAL_REQUEST_ID, LOCAL_ALARM_DELAY_MS);

        registerNetworkReceiver();
    }

    /**
     * called from alarm manager
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves requestId at 0. That matches neither id, so no
        // check runs and no alarm is re-armed.
        int requestId = 0;
        if(intent != null) {
            requestId = intent.getIntExtra("requestId", 0);
        }
        logger.logWarning("starting for requestId: " + requestId);
        if(requestId == CLOUD_REQUEST_ID) {
            executor.execute(new Thread(cloudRunnable));
            scheduleAlarm(CLOUD_REQUEST_ID, CLOUD_ALARM_DELAY_MS);
        }
        else if(requestId == LOCAL_REQUEST_ID) {
            executor.execute(new Thread(localRunnable));
            scheduleAlarm(LOCAL_REQUEST_ID, LOCAL_ALARM_DELAY_MS);
        }

        return super.onStartCommand(intent, flags, startId);
    }


    private class CloudRunnable implements Runnable {

        @Override
        public void run() {
            // The whole check is skipped unless a user is logged in and the app is active,
            // although the alarm keeps being re-armed regardless.
            if (LightifyUtility.isUserLoggedIn() && MainApplication.isAppActive()) {
                logger.logWarning("detecting cloud mode");
                IMode cloudMode = new CloudMode();
                cloudMode.setCallback(new IModeCallback<CloudModeScanResult>() {
                    @Override
                    public void onResult(CloudModeScanResult result) {
                        // The result's connected value is not read; the callback only triggers a
                        // refresh of the switch manager.
                        LocalCloudSwitchManager.getInstance().refreshAll();
                        LocalCloudSwitchManager.getInstance().refreshStatus();
                    }
                });
                cloudMode.scan();
            }
        }
    }


    private class LocalRunnable implements Runnable {

        @Override
        public void run() {
            // Local detection is attempted only while Wi-Fi is connected.
            if (NetworkUtil.isWifiConnected()) {
                detectConnectionMode();
            }
        }
    }


    /**
     * Shared by every LocalMode scan. A null IP means nothing was found, so the stored gateway IP
     * is left as it was, but the refresh runs either way.
     */
    private final IModeCallback<LocalModeScanResult> localModeCallback = new IModeCallback<LocalModeScanResult>() {
        @Override
        public void onResult(LocalModeScanResult result) {
            logger.logInfo("NSD: local MDNS scanning result ip: " + result.getIp());
            if (result.getIp() != null) {
                NSDManager.saveGatewayIp("ModeScanResult", result.getIp());
            }
            LocalCloudSwitchManager.getInstance().refreshAll();
            LocalCloudSwitchManager.getInstance().refreshStatus();
        }
    };

    private void detectConnectionMode() {
        // Proceeds only when the command executor reports the gateway unreachable or NSDManager
        // flags a changed selection, which the network receiver sets. Otherwise only the status is
        // refreshed.
        if (LightifyUtility.isUserLoggedIn() && MainApplication.isAppActive()
                && (!CommandExecutor.getInstance().isReachable() || NSDManager.getInstance().isSelectionChanged())) {

            logger.logWarning("detecting local mode (only when local mode is lost)");
            if (NetworkUtil.isConnectedToLightify()) {
                logger.logWarning("you are connected to Gateway: " + NetworkUtil.getWifiSsid() + ", so it's PURE LOCAL mode");
                // When NetworkUtil reports a Lightify connection, the cloud flag is forced off and
                // the IP from SystemConfig is stored, with no mDNS scan.
                InternetConnectionChecker.setInternetAvailable(false);
                NSDManager.saveGatewayIp("ConnectionModeService", Config.getInstance().getSystemConfig().getGwIp());
                LocalCloudSwitchManager.getInstance().refreshAll();
                LocalCloudSwitchManager.getInstance().refreshStatus();
            }
            else {
                // mdns scanning will not be performed if local mode is already available. (in all cases)
                // mdns scanning is only done when local connection is broken
                boolean localModeAvailable = LocalCloudSwitchManager.getInstance().isLocalReachable();

                if (!localModeAvailable) {
                    currentMode = null;

                    final String savedServiceName = NSDManager.getInstance().getSavedServiceName();
                    // Scans for the saved service name with a 10000 ms timeout and no forced
                    // timeout; the result arrives through localModeCallback.
                    currentMode = new LocalMode(savedServiceName, 10000L, false);
                    currentMode.setCallback(localModeCallback);
                    currentMode.scan();

                    logger.logWarning("NSD service: scanning local mode for " + savedServiceName);
                }
                else {
                    NSDManager.checkGatewayReachable();
                    logger.logWarning("NSD service: skipping scanning local mode as local mode is already available...");
                }

                // Refreshes right after the scan is started or skipped; the callback refreshes
                // again when the scan reports.
                LocalCloudSwitchManager.getInstance().refreshAll();
                LocalCloudSwitchManager.getInstance().refreshStatus();
            }
        } else {
            LocalCloudSwitchManager.getInstance().refreshStatus();
        }
    }

    private void scheduleAlarm(int requestId, long delay) {
        Intent intent = new Intent(MainApplication.getInstance(), ConnectionModeService.class);
        intent.putExtra("requestId", requestId);
        // FLAG_UPDATE_CURRENT with the same request code reuses one PendingIntent per id, so
        // re-arming replaces the earlier alarm for that id instead of adding a second one.
        PendingIntent pIntent = PendingIntent.getService(MainApplication.getInstance(), requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pIntent);
    }

    private static void cancelAlarm(int requestId) {
        Intent intent = new Intent(MainApplication.getInstance(), ConnectionModeService.class);
        intent.putExtra("requestId", requestId);
        // Must build the same intent and request code as scheduleAlarm, so that the PendingIntent
        // matches and cancel finds the alarm.
        PendingIntent pIntent = PendingIntent.getService(MainApplication.getInstance(), requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) MainApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pIntent);
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered in onCreate and unregistered in onDestroy, so these two calls must stay
        // paired.
        registerReceiver(networkChangeReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        unregisterReceiver(networkChangeReceiver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        logger.logWarning("service destroyed");

        unregisterNetworkReceiver();

        super.onDestroy();
    }

    /**
     * network/wifi change detector
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * Time of the last stamped event; 0 means no event has been seen yet.
         */
        private long lastChangeTime = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Debounce. The first event, and any event while Wi-Fi is down, only stamps the
                // time. A later event with Wi-Fi up triggers a local check only if more than 1000
                // ms have passed since the stamp. For example, an event at stamp+500 ms is ignored
                // without moving the stamp, while one at stamp+1500 ms triggers a check and
                // re-stamps.
                if (lastChangeTime <= 0 || !NetworkUtil.isWifiConnected()) {
                    lastChangeTime = System.currentTimeMillis();
                }
                else {
                    if (System.currentTimeMillis() - lastChangeTime > 1000L) {
                        // Lets detectConnectionMode pass its guard even when the executor still
                        // reports the gateway reachable.
                        NSDManager.getInstance().setSelectionChanged(true);
                        executor.execute(new Thread(localRunnable));
                        lastChangeTime = System.currentTimeMillis();
                        logger.logWarning("connection state change detected");
                    }
                }
            } catch (Exception e) {
                // Exceptions are logged here, so a failure does not propagate out of onReceive.
                logger.logError(e);
            }
        }
    }
}
