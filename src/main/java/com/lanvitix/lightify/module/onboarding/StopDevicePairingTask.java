/*
 * Sends a stop-pairing command for one gateway, retrying until it succeeds or three attempts are
 * used. Each attempt's callback sets success and calls notifyWaiters, and the result is the flag's
 * value after the last attempt. No progress dialog is set, and the title passed to Task is null.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.task.Task;

public abstract class StopDevicePairingTask extends Task<Boolean> {
    private int gatewayId;
    private boolean success = false;

    public StopDevicePairingTask(Context context, int gatewayId) {
        super(context, null);
        this.gatewayId = gatewayId;
    }

    @Override
    protected Boolean doInBackground(Object[] objects) {
        return stopPairingInBackground(objects);
    }

    @Override
    public void onFailure(Exception e) {
        logger.error(e);
    }

    protected Boolean stopPairingInBackground(Object... params) {
        int maxTries = 3;
        // Up to three commands run, each followed by awaitTimeout(3000). A success ends the loop
        // early, while an error or no reply moves on to the next try; all three failing returns
        // false.
        for (int i = 0; i < maxTries; i++) {
            LightifyFactory.getPrimaryCommand()
                    .stopPairing(gatewayId, new AbstractDevice.DeviceSettingUpdateCallback() {
                        @Override
                        public void onSuccess() {
                            success = true;
                            notifyWaiters();
                        }

                        @Override
                        public void onError(WellevelError wellevelError) {
                            success = false;
                            reportError(wellevelError);
                            notifyWaiters();
                        }
                    });
            awaitTimeout(3000);
            if (success) break;
        }
        return success;
    }
}
