package com.lanvitix.lightify.module.onboarding;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

/**
 * This service is responsible for pairing new devices against the gateway.
 * User must pass on the activity context and gatewayID of the gateway for which pairing is required.
 * <p/>
 * User should provide the proper implementation for the <code>onDevicesFound()</code> and <code>onNoDevicesFound()</code>
 * methods, which are called after each periodic update.
 * <p/>
 * Call <code>startPeriodicPairing()</code> to periodically pair the devices existing in one's
 * vicinity against the base gateway.
 * <p/>
 * <strong>Note:</strong> Be sure to call the <code>stopPairing()</code> at the end of
 * this service's usage.
 */
public abstract class DeviceDiscoveryService {
    /**
     * Static and shared: onDevicesFound fires only when pending lights exceed this count. With the
     * default 0 any non-empty list qualifies; counts from 1 up to the threshold are treated as
     * already paired.
     */
    public static int deviceCountThreshold = 0;
    protected Logger logger = new Logger(getClass().getName());
    private Activity activity;
    private int gatewayId;
    private BroadcastReceiver receiver;
    private Handler pairEventHandler;
    private AbstractDevice.DeviceSettingUpdateCallback settingUpdateCallback = new AbstractDevice.DeviceSettingUpdateCallback() {
        @Override
        public void onSuccess() {
            logger.logInfo("device discovery stopped");
        }

        @Override
        public void onError(WellevelError error) {
            logger.logError(error);
        }
    };

    public DeviceDiscoveryService(Activity activity, int gatewayId) {
        this.activity = activity;
        this.gatewayId = gatewayId;
    }

    /**
     * this method invokes the periodic pairing using Handler
     */
    public void startPeriodicPairing() {
        IntentFilter deviceUpdateFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        deviceUpdateFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // The receiver object is reused, but registerReceiver runs on every call, so each start
        // must be matched by stopPairing.
        if (receiver == null) {
            receiver = new DeviceReceiver();
        }
        activity.registerReceiver(receiver, deviceUpdateFilter);

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. The first pair message goes out at once, and each handled message schedules the
        // next 20 s later.
        pairEventHandler = new PeriodicPairEventHandler(gatewayId);
        pairEventHandler.sendEmptyMessage(PeriodicPairEventHandler.PAIR_MESSAGE);
        logger.logVerbose("PairedDevicesFragment: PairedDevicesTimerTask - command to pair devices sent.");
    }

    public void stopPairing(Boolean stopPairingMode) {
        try {
            if (pairEventHandler != null) {
                // Removing pending messages ends the loop, since only handleMessage reschedules
                // it.
                pairEventHandler.removeMessages(PeriodicPairEventHandler.PAIR_MESSAGE);
                pairEventHandler = null;
            }
            if (stopPairingMode) {
                // The stop command is sent only on request; its result goes to
                // settingUpdateCallback, which only logs.
                LightifyFactory.getPrimaryCommand().stopPairingMode(gatewayId, settingUpdateCallback);
            }
            // Exceptions here, including one for a receiver that is not registered, are caught and
            // logged.
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    /**
     * Callback method to fetch the list of new devices discovered
     *
     * @param lights List of lights in range of gateway
     */
    public abstract void onDevicesFound(List<Light> lights);

    /**
     * Callback method for registering failure condition
     * I.e. if no devices have been discovered in range for the corresponding gateway
     */
    public abstract void onNoDevicesFound();

    /**
     * Creates a new <code>Handler</code> which sends the pair message to the gateway
     */
    private static class PeriodicPairEventHandler extends Handler {
        private static final int PAIR_MESSAGE = 1001;
        private static final int PAIR_INTERVAL_MS = 20 * 1000;
        private Logger logger = new Logger(getClass());
        private int gatewayId;

        PeriodicPairEventHandler(int gatewayId) {
            this.gatewayId = gatewayId;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case PAIR_MESSAGE:
                        Gateway gateway = Devices.getInstance().findGatewayById(gatewayId);
                        // An unknown or unreachable gateway only skips this round; the loop keeps
                        // running.
                        if (gateway != null && gateway.isReachable()) {
                            LightifyFactory.getPrimaryCommand().startPairingMode(gatewayId, (AbstractDevice.DeviceSettingUpdateCallback) null);
                            logger.logVerbose("pairing command sent");
                        } else {
                            logger.logDebug("gateway is NOT online");
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                logger.logError(e);
            }

            // schedule the next pairing command, retrying sooner if scheduling fails
            try {
                // Runs even after the block above threw, so one failure never stops the loop.
                sendEmptyMessageDelayed(PAIR_MESSAGE, PAIR_INTERVAL_MS);
            } catch (Exception e) {
                logger.logError(e);
                // The shorter 3000 ms retry is used only if scheduling the 20 s message throws.
                sendEmptyMessageDelayed(PAIR_MESSAGE, 3000);
            }
        }
    }

    private class DeviceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
                List<Light> deviceList = Devices.getInstance().getPendingLights();
                logger.logVerbose("device List" + deviceList.size());
                if (deviceList.isEmpty()) {
                    onNoDevicesFound();
                } else if (deviceList.size() > deviceCountThreshold) {
                    onDevicesFound(deviceList);
                } else {
                    logger.logDebug("found sensors but it seems that they were already paired");
                }
            }
        }
    }
}
