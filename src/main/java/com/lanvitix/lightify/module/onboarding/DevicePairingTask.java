/*
 * Sends one start-device-pairing request for a gateway on a background task and reports whether
 * the gateway accepted it within 5 seconds. pairDevice blocks the worker in awaitTimeout until a
 * callback calls notifyWaiters, then returns the flag that the callback set.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.task.Task;

abstract class DevicePairingTask extends Task<Boolean> {
    private int gatewayId;
    private boolean succeeded = false;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return pairDevice(params);
    }

    DevicePairingTask(Context context, int gatewayId) {
        super(context, null);
        this.gatewayId = gatewayId;
    }

    @Override
    public void onFailure(Exception error) {
        logger.logError(error);
    }

    /**
     * Returns false if the task was cancelled before the request was sent. A reply that arrives
     * later than 5000 ms does not change the value already returned.
     */
    protected Boolean pairDevice(Object... params) {
        if(isCancelled()){
            return succeeded;
        }
        LightifyFactory.getPrimaryCommand().startDevicePairing(gatewayId, new AbstractDevice.DeviceSettingUpdateCallback() {
            @Override
            public void onSuccess() {
                succeeded = true;
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError error) {
                reportError(error);
                succeeded = false;
                notifyWaiters();
            }
        });
        awaitTimeout(5000);
        return succeeded;
    }
}
