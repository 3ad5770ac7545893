/*
 * Tracks whether the gateway can be reached locally, the cloud over the internet, both or neither,
 * and hands out the command and operation objects to use. One instance, made by getInstance,
 * registers itself for Wi-Fi and connectivity broadcasts on the application context. refreshStatus
 * posts a check to a Handler that picks one status constant, stores it in currentStatus and tells
 * the registered listener, if any; the getters read currentStatus and post a check while it is
 * still -1. The periodic update uses the polling methods at the end, which send cloud fetches
 * through DeviceCommandCloudImpl and local fetches through DeviceCommandGatewayImpl.
 */
package com.lanvitix.lightify.gateway.refined;

import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.NetworkUtil;

public class LocalCloudSwitchManager extends BroadcastReceiver {

    private static Logger LOGGER = new Logger(LocalCloudSwitchManager.class);

    /**
     * Status codes stored in currentStatus; they only need to differ from each other and from -1,
     * which marks that no status has been decided yet.
     */
    public static final int STATUS_CLOUD_ONLY = 86;
    public static final int STATUS_LOCAL_ONLY = 87;
    public static final int STATUS_LOCAL_AND_CLOUD = 88;
    public static final int STATUS_NONE_CONNECTED = 89;
    public static final int STATUS_CLOUD_WITHOUT_DEVICES = 90;

    private static LocalCloudSwitchManager INSTANCE;

    private IDeviceCommand deviceCommand;
    private IDeviceOperation deviceOperation;
    private OnConnectionStatusChangedListener connectionStatusListener;



    /**
     * Stays -1 until the first posted refreshStatus run has finished.
     */
    private int currentStatus = -1;

    /**
     * The no-argument constructor binds to the Looper of the thread that first calls getInstance;
     * that thread must have a Looper, or construction throws.
     */
    private final Handler handler = new Handler();

    private LocalCloudSwitchManager(){
        LOGGER.logWarning("LCSM: initialize instance.");
    }

    /**
     * @return true if neither local nor cloud connection could be acquired
     */
    public boolean isNoneConnected() {
        // refreshStatus only posts, so the value read right after can still be -1, which matches
        // no constant; this and the other status checks answer false until a posted run has stored
        // a status.
        if (getStatus() == -1) {
            refreshStatus();
        }
        return getStatus() == STATUS_NONE_CONNECTED;
    }

    /**
     * @return true if only local connection could be acquired
     */
    public boolean isLocalOnly() {
        if (getStatus() == -1) {
            refreshStatus();
        }
        return getStatus() == STATUS_LOCAL_ONLY;
    }

    /**
     * @return true if local connection could be acquired
     */
    public boolean isLocalReachable() {
        // Needs both an open command connection and available Wi-Fi, and is computed afresh on
        // each call instead of read from currentStatus.
        return CommandExecutor.getInstance().isConnected() && NetworkUtil.isWifiAvailable();
    }

    /**
     * @return true if connected
     */
    public boolean isConnected() {
        if (getStatus() == -1) {
            refreshStatus();
        }
        int status = getStatus();
        // STATUS_CLOUD_WITHOUT_DEVICES counts as connected while STATUS_LOCAL_ONLY does not, so
        // the answer follows whether the internet was available at the last check.
        return status == STATUS_CLOUD_ONLY
                || status == STATUS_LOCAL_AND_CLOUD
                || status == STATUS_CLOUD_WITHOUT_DEVICES;
    }

    /**
     * refresh cloud connection
     */
    public void refreshCloudConnection() {
        // Resets only the cloud command singleton; the wrapper already cached in deviceCommand is
        // not rebuilt here.
        DeviceCommandCloudImpl.resetInstance();
    }

    /**
     * set UI listener if it is necessary to update UI
     */
    public void setConnectionStatusListener(OnConnectionStatusChangedListener listener) {
        LOGGER.logWarning("LCSM: set current connection status listener.");
        this.connectionStatusListener = listener;
        // The refresh is posted, so the new listener gets its first callback once the handler runs
        // the check.
        refreshStatus();
    }

    public void removeConnectionStatusListener() {
        LOGGER.logWarning("LCSM: remove current connection status listener");
        // Later status runs then only log at debug level instead of calling back.
        this.connectionStatusListener = null;
    }

    public int getStatus() {
        // A check is posted only while the status is unknown; the current value is returned at
        // once either way.
        if (currentStatus == -1) {
            refreshStatus();
        }
        return currentStatus;
    }

    /**
     * Never posts a check, so it can return -1.
     */
    public int getCachedStatus() {
        return currentStatus;
    }

    public void refreshStatus() {
        // The whole decision and every listener callback run on the Handler's thread, not on the
        // caller's.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LOGGER.logWarning(
                        "LCSM: updating current connection status listener, if any");
                // Example: Wi-Fi with an open connection but no internet gives STATUS_LOCAL_ONLY;
                // no local link, internet present and no gateway in Devices gives
                // STATUS_CLOUD_WITHOUT_DEVICES.
                if (isLocalReachable()) {
                    if (InternetConnectionChecker.isInternetAvailable()) {
                        currentStatus = STATUS_LOCAL_AND_CLOUD;

                        if (connectionStatusListener != null) {
                            LOGGER.logWarning("LCSM: updating current connection status listener - LOCAL & CLOUD");
                            connectionStatusListener.onLocalAndCloudConnected();
                        } else {
                            LOGGER.logDebug("LCSM: UI listener is null,  cannot update connection status");
                        }
                    } else {
                        currentStatus = STATUS_LOCAL_ONLY;

                        if (connectionStatusListener != null) {
                            LOGGER.logWarning("LCSM: updating current connection status listener - LOCAL ONLY");
                            connectionStatusListener.onLocalOnlyConnected();
                        } else {
                            LOGGER.logDebug("LCSM: UI listener is null,  cannot update connection status");
                        }
                    }
                } else if (InternetConnectionChecker.isInternetAvailable()) {
                    // The null check comes first so isReachable is called only on an existing
                    // gateway.
                    if (Devices.getInstance().getGateway() != null &&
                            Devices.getInstance().getGateway().isReachable()) {
                        currentStatus = STATUS_CLOUD_ONLY;

                        if (connectionStatusListener != null) {
                            LOGGER.logWarning("LCSM: updating current connection status listener - CLOUD ONLY");
                            connectionStatusListener.onCloudOnlyConnected();
                        } else {
                            LOGGER.logDebug("LCSM: UI listener is null,  cannot update connection status");
                        }
                    } else {
                        currentStatus = STATUS_CLOUD_WITHOUT_DEVICES;

                        if (connectionStatusListener != null) {
                            LOGGER.logWarning("LCSM: updating current connection status listener - CLOUD ONLY");
                            connectionStatusListener.onCloudWithoutDevices();
                        } else {
                            LOGGER.logDebug("LCSM: UI listener is null,  cannot update connection status");
                        }
                    }
                } else {
                    currentStatus = STATUS_NONE_CONNECTED;

                    if (connectionStatusListener != null) {
                        LOGGER.logWarning("LCSM: updating current connection status listener - NONE CONNECTED");
                        connectionStatusListener.onNoneConnected();
                    } else {
                        LOGGER.logDebug("LCSM: UI listener is null,  cannot update connection status");
                    }
                }
            }
        });
    }

    public static void initInstance() {
        getInstance();
    }

    public static LocalCloudSwitchManager getInstance() {
        // The first call creates the instance and registers it for both network broadcasts on the
        // application context, so onReceive starts receiving them from then on.
        if (INSTANCE == null) {
            synchronized (LocalCloudSwitchManager.class) {
                INSTANCE = new LocalCloudSwitchManager();
                MainApplication.getAppContext().registerReceiver(INSTANCE, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
                MainApplication.getAppContext().registerReceiver(INSTANCE,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
        return INSTANCE;
    }

    public synchronized IDeviceOperation getDeviceOperation() {
        if (deviceOperation == null) {
            // Built lazily once; the method is synchronized so concurrent callers share the same
            // instance.
            deviceOperation = new ApiDiversionDeviceOperation(new DeviceOperationCloudImpl(), new DeviceOperationGatewayImpl());
        }
        return deviceOperation;
    }

    public void refreshAll() {
        refreshDeviceCommand();
        refreshDeviceOperation();
    }

    private synchronized void refreshDeviceOperation() {
        // Creates the operation only when none exists; an existing one is kept as it is, and the
        // log names its class.
        if (deviceOperation == null) {
            deviceOperation = new ApiDiversionDeviceOperation(new DeviceOperationCloudImpl(), new DeviceOperationGatewayImpl());
        }
        LOGGER.logWarning("LCSM: device operation instance refreshed to " + deviceOperation.getClass().getSimpleName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both registered actions lead to refreshDeviceCommand, which only makes sure the command
        // wrapper exists; the connection status is not rechecked here.
        if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                || action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            refreshDeviceCommand();
        }
    }

    private synchronized void refreshDeviceCommand() {
        getDeviceCommand();
    }

    public synchronized IDeviceCommand getDeviceCommand() {
        if (deviceCommand == null) {
            // The wrapper is built once from the cloud and gateway singletons that exist at that
            // moment.
            deviceCommand = new ApiDiversionDeviceCommand(DeviceCommandCloudImpl.getInstance(), DeviceCommandGatewayImpl.getInstance());
        }
        return deviceCommand;
    }

    public synchronized IDeviceCommand getDeviceCommandForStatus() {
        int status = LocalCloudSwitchManager.getInstance().getStatus();
        // Local statuses get the gateway command directly; every other value, including -1 while
        // the first check is pending, gets the wrapper. Example: STATUS_LOCAL_AND_CLOUD returns
        // DeviceCommandGatewayImpl, STATUS_CLOUD_ONLY returns the ApiDiversionDeviceCommand.
        switch (status) {
            case LocalCloudSwitchManager.STATUS_LOCAL_ONLY:
            case LocalCloudSwitchManager.STATUS_LOCAL_AND_CLOUD:
                return DeviceCommandGatewayImpl.getInstance();
            default:
                return getDeviceCommand();
        }
    }

    public IDeviceCommand getCloudDeviceCommand() {
        // Returns the cloud singleton regardless of the current status.
        return DeviceCommandCloudImpl.getInstance();
    }

    // ----- the forms the periodic update calls -----

    /** The manager polls: the cloud through the cloud command, the gateway through the gateway command. */
    public LocalCloudSwitchManager getPoller() {
        return this;
    }

    public void pollCloudDelta(FetchLightBulbsCallback callback, long since) {
        // Asks the cloud command only for changes after the given timestamp, through
        // fetchLightBulbsSince.
        getCloudDeviceCommand().fetchLightBulbsSince(callback, since);
    }

    public void pollCloudFull(FetchLightBulbsCallback callback) {
        getCloudDeviceCommand().fetchLightBulbs(callback);
    }

    /** Only the states of the known devices, merged into the model. */
    public void fetchLocalPartial(FetchLightBulbsCallback callback) {
        // fetchLightBulbsOnce forwards to fetchLightBulbs by default, so this matches
        // fetchLocalFull unless the gateway command overrides that default.
        DeviceCommandGatewayImpl.getInstance().fetchLightBulbsOnce(callback);
    }

    public void fetchLocalFull(FetchLightBulbsCallback callback) {
        DeviceCommandGatewayImpl.getInstance().fetchLightBulbs(callback);
    }

    /** The gateway answers the status-only request of fetchLocalPartial. */
    public boolean isPartialReportingSupported() {
        return true;
    }

    /** The command connection to the gateway is open. */
    public boolean isGatewayConnected() {
        // Checks the command connection alone, while isConnectedToGateway below also requires
        // Wi-Fi.
        return CommandExecutor.getInstance().isConnected();
    }

    public boolean isConnectedToGateway() {
        return isLocalReachable();
    }

    /** With the cloud reachable as well, the gateway is polled less often. */
    public boolean isLtcMode() {
        // Reads the cached status, so no check is posted and the answer is false while the status
        // is -1.
        return getCachedStatus() == STATUS_LOCAL_AND_CLOUD;
    }

    /** After a cloud update the reachability of the gateway is looked at again. */
    public void checkReconnect() {
        refreshStatus();
    }

    public void onPeriodicUpdateFailure() {
        // A failure only logs; the status is not rechecked until the next success or an explicit
        // refresh.
        LOGGER.logWarning("LCSM: On Periodic Update Failure");
    }


    public void onPeriodicUpdateSuccess() {
        LOGGER.logWarning("LCSM: On Periodic Update Success");
        // A successful update posts a new status check, so the listener hears about any change the
        // update revealed.
        refreshStatus();
    }

    /**
     * One callback per status constant other than -1, each called on the Handler's thread from
     * refreshStatus.
     */
    public interface OnConnectionStatusChangedListener {

        void onLocalAndCloudConnected();

        void onLocalOnlyConnected();

        void onCloudOnlyConnected();

        void onCloudWithoutDevices();

        void onNoneConnected();
    }
}
