/*
 * Runs a retry loop on its own looper thread that sends pending light names to the cloud, one
 * light per round. scheduleUpdate cancels any queued round, takes a fresh list of pending lights
 * and runs pushNamesToCloud five seconds later. Each publish reports back through onSuccess or
 * onError, and both call scheduleUpdate again, so the loop continues until a round finds nothing
 * to send. Rounds are held off while the gateway is missing or busy, while the static enabled flag
 * is off, or while the app is in the background.
 */
package com.lanvitix.lightify.model.impl;

import android.os.Handler;
import android.os.HandlerThread;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Pushes locally changed light names to the cloud, one light at a time
 */
public class UpdateLightNames implements AbstractDevice.DeviceSettingUpdateCallback {

    public static boolean enabled = true;
    /**
     * The thread is started in the constructor so the Handler can bind to its looper. All rounds
     * and retries run on this thread.
     */
    private final HandlerThread workerThread = new HandlerThread("UpdateDeviceNameXX");
    private Handler handler;
    private List<Light> lights;
    private static final int refreshInterval = 5 * 1000; // 5 seconds refresh interval
    private static UpdateLightNames instance;

    public static UpdateLightNames getInstance() {
        if (instance == null) {
            synchronized (UpdateLightNames.class) {
                if (instance == null) {
                    instance = new UpdateLightNames();
                }
            }
        }
        return instance;
    }

    private Logger logger = new Logger(getClass());

    private Light currentLight;

    private UpdateLightNames() {
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }

    @Override
    protected void finalize() throws Throwable {
        workerThread.quit();
        super.finalize();
    }

    private void pushNamesToCloud() {
        Gateway gateway = Devices.getInstance().getGateway();
        // Any of these conditions defers the round by ten seconds. The retry goes through
        // scheduleUpdate, so the pending list is read again at that point.
        if (gateway == null || gateway.getStatus() <= 0 ||
                gateway.isOta1UpgradeInProgress() || gateway.isUpdateRequired() || !enabled || !MainApplication.isInForeground()) {
            logger.logWarning("DeviceName: cannot publish attributes DeviceNameXX (if any) unless gateway id is available and gateway OTA is not in progress and app is in foreground");
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    scheduleUpdate();
                }
            }, refreshInterval * 2);
            return;
        }
        logger.logWarning("DeviceName: updating light names ...");
        // Lights without a MAC address are skipped and the scan goes on. If no light is sent, no
        // callback arrives and nothing is rescheduled until scheduleUpdate is called again.
        for (int i = 0; i < lights.size(); i++) {
            Light light = lights.get(i);
            if (light.isNameUpdatePending()) {
                if (!StringUtils.isBlank(light.getMacAddress())) {
                    logger.logWarning("DeviceName: writing to cloud: " + light.getMacAddress());
                    // onSuccess clears the pending flag on currentLight, so it is set only to the
                    // light whose name is sent.
                    currentLight = light;
                    currentLight.publishDeviceName(currentLight.getMacAddress(), this);
                    break;
                } else {
                    logger.logDebug("DeviceName: cannot write to cloud" + light.getMacAddress());
                }
            }
        }
    }

    @Override
    public void onError(WellevelError error) {
        // The pending flag stays set, so the same light is tried again on the next round.
        logger.reportError(error, true);
        scheduleUpdate();
    }

    @Override
    public void onSuccess() {
        currentLight.setNameUpdatePending(false);
        scheduleUpdate();
    }

    public void scheduleUpdate() {
        // Removing the queued task first means several calls in quick succession lead to a single
        // round. The light list is captured here, so each round works on the snapshot taken when
        // it was last scheduled.
        handler.removeCallbacks(refreshTask);
        lights = Devices.getInstance().getPendingLights();
        handler.postDelayed(refreshTask, refreshInterval);
    }

    private final Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            pushNamesToCloud();
        }
    };
}
