/*
 * Sends an OTA cancel action for a gateway as soon as the object is built. Once the request is
 * acknowledged, it listens for periodic-update broadcasts and checks after each one whether every
 * light in the device's upgrade model reports OTA status 0. It reports success or a timeout error
 * to the given callback, and it unregisters the receiver before either is reported. Constructing
 * the object is the only call needed.
 */
package com.lanvitix.lightify.model.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.callbacks.CancelLightsOTACallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.HashMap;
import java.util.List;

public class CancelBulbsOTAHandler extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

    /**
     * Because pollCount is compared before it is incremented, failure comes on the 21st update
     * that is still unfinished: counts 0 to 19 pass, and the one seen at count 20 fails and logs
     * 21.
     */
    public static final int MAX_POLL_COUNT = 20;
    private Logger logger = new Logger(CancelBulbsOTAHandler.class);
    private String deviceId;
    private int gatewayId;
    /**
     * Non-null only while waiting for status updates; it also stops a second registration if
     * onResponse runs more than once.
     */
    private BroadcastReceiver receiver;
    private int pollCount;
    private CancelLightsOTACallback callback;

    public CancelBulbsOTAHandler(CancelLightsOTACallback callback, int gatewayId, String deviceId) {
        // Passes false for pop and true for return-to-previous-activity to the error-handling
        // base, which gets the request's errors because this object is also the error callback.
        super(callback, false, true);
        this.deviceId = deviceId;
        this.gatewayId = gatewayId;
        this.callback = callback;
        // The request goes out last, after every field the callbacks read has been set.
        sendCancelRequest();
    }

    private void sendCancelRequest() {
        HashMap<String, String> deviceAction = new HashMap<String, String>();
        deviceAction.put("DeviceAction", "otaCancel");
        // This object is passed as both the success callback and the error callback of the update.
        ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(gatewayId, deviceAction,
                this, this);
    }

    @Override
    public void onResponse(ReturnCodeResponse returnCodeResponse) {

        // Polling starts only when there is a callback to report to, and only once; the return
        // code itself is not inspected.
        if (this.callback != null && this.receiver == null) {
            this.receiver = new LightUpgradeStatusReceiver();
            IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            MainApplication.getAppContext().registerReceiver(receiver, filter);
        }
    }

    // True once every light of the upgrade model reports an OTA status of 0
    private boolean isCancelCompleted() {
        Gateway gatewayById = Devices.getInstance().findGatewayById(gatewayId);
        if (gatewayById != null) {
            SystemUpgradeModel systemUpgradeModel = gatewayById.getSystemUpgradeModels().get(deviceId);
            if (systemUpgradeModel != null) {
                // The model stored under deviceId is cast to a light upgrade model; an empty light
                // list counts as completed.
                List<Light> lightList = ((LightUpgradeModel) systemUpgradeModel).getLights();
                for (Light light : lightList) {
                    if (light.getOtaStatus() != 0) {
                        logger.logInfo("CancelBulbsOTAHandler: Light ota status != 0 on cloud.");
                        return false;
                    }
                }
                logger.logInfo("CancelBulbsOTAHandler: All Lights OTA Status == 0. CANCEL SUCCEEDED.");
                return true;
            }
        }
        // A missing gateway or upgrade model counts as not finished, so polling continues toward
        // the limit.
        return false;
    }

    private class LightUpgradeStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
                logger.logInfo("CancelBulbsOTAHandler: Periodic Update received");
                boolean finished = isCancelCompleted();
                if (finished) {
                    // Unregisters before calling back, so no later broadcast reaches this handler
                    // after the result.
                    unregisterStatusReceiver();
                    callback.onSuccess();
                } else if (pollCount++ >= MAX_POLL_COUNT) {
                    logger.logInfo("CancelBulbsOTAHandler: poll count: " + pollCount + "MAX TRIES REACHED. CANCEL FAILED.");
                    unregisterStatusReceiver();
                    String message = MainApplication.getStringResource(R.string.bulbs_ota_cancel_failed);
                    // Error code 807 carries the localized cancel-failed text.
                    callback.onError(new WellevelError(807, message));
                }
            }
        }
    }

    private void unregisterStatusReceiver() {
        if (this.receiver != null) {
            Wellevel.getInstance().getContext().unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
