/*
 * Retries a device setting update through the primary command until it succeeds or an attempt
 * limit is reached, and reports the outcome once to a listener. startPairing resets the count and
 * schedules the first attempt immediately on a new Timer. Each attempt raises the count and passes
 * this object as the callback, and onError schedules the next attempt three seconds later. The
 * listener is cleared after the first success or final failure, so later callbacks and later
 * pairing runs on this object report nothing and stop retrying.
 */
package com.lanvitix.lightify.gateway.provision;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class DevicePairingManager implements AbstractDevice.DeviceSettingUpdateCallback {

    public final static int MAX_ATTEMPTS = 10;
    public final static int RETRY_LIMIT = 2;

    private Logger logger = new Logger( DevicePairingManager.class );
    private int maxAttempts;
    private int attempts;
    private int deviceId;
    private GatewayCloudPairingListener listener;

    public interface GatewayCloudPairingListener {

        /**
         * @param devicId the Id of the device being paired
         */
        void onPairingSuccess(int devicId);

        /**
         * @param devicId the Id of the device being paired
         */
        void onPairingFailed(int devicId);
    }

    public DevicePairingManager(GatewayCloudPairingListener listener) {
        this.listener = listener;
    }

    public void pairDevice(int deviceId) {
        startPairing(deviceId, MAX_ATTEMPTS);
    }

    public void startPairing(int deviceId, int maxAttempts) {
        attempts = 0;
        this.maxAttempts = maxAttempts;
        this.deviceId = deviceId;
        // Each call creates its own Timer, and a delay of 0 runs the first attempt as soon as that
        // timer's thread picks it up.
        new Timer().schedule( new PairDevicesTimerTask(), 0 );
    }

    @Override
    public void onError(WellevelError wellevelError) {
        logger.logError(wellevelError);
        if (listener != null) {
            // With MAX_ATTEMPTS 10, the tenth failure sees 10 >= 10 and reports failure, so ten
            // updates are tried in total. With maxAttempts 0 one attempt still runs, because the
            // check happens only after a failure.
            if (attempts >= maxAttempts) {
                listener.onPairingFailed(deviceId);
                listener = null;
            } else {
                // Each retry runs 3000 ms after the failure, on a fresh Timer.
                new Timer().schedule( new PairDevicesTimerTask(), 3 * 1000);
            }
        }
    }

    @Override
    public void onSuccess() {
        // Success is reported however many attempts it took. Nulling the listener turns any
        // repeated onSuccess or onError into a no-op.
        if (listener != null) {
            listener.onPairingSuccess(deviceId);
            listener = null;
        }
    }

    private class PairDevicesTimerTask extends TimerTask {
        @Override
        public void run() {
            // The count is raised before the request, so onError already counts the attempt it is
            // handling.
            attempts++;
            // deviceId is passed as the type argument of updateSettingByType, with this manager as
            // the result callback.
            LightifyFactory.getPrimaryCommand().updateSettingByType(deviceId, DevicePairingManager.this);
        }
    }
}
