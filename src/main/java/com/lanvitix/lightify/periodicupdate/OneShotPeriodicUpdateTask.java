/*
 * A TimerTask that logs in with the given credentials, then fetches device types, then device
 * updates, starting each step from the previous step's success callback. Every outcome is
 * forwarded to the caller's callback and then wakes run, which blocks for at most 15 seconds.
 * startTime is shared by the stages to log how long each one took.
 */
package com.lanvitix.lightify.periodicupdate;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.callbacks.UserLoginCallback;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.TimerTask;

/**
 * This class authenticates user and pulls device update for his appliances in a background thread.
 */
public class OneShotPeriodicUpdateTask extends TimerTask implements UserLoginCallback, Runnable {

    private Logger logger = new Logger(this.getClass());
    private String email;
    private String password;
    private FetchLightBulbsCallback callback;
    private long startTime = 0L;
    private final Object lock = new Object();

    public OneShotPeriodicUpdateTask(String email, String password, FetchLightBulbsCallback callback) {
        this.email = email;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void run() {
        UserDetails ud = new UserDetails(this.email, this.password,2058);
        LightifyFactory.getUserManager().login(ud, this);

        // wait returns on notifyAll from notifyWaiters or after the timeout, so run ends within
        // about 15 seconds even if the chain is still running. An interruption is logged and run
        // returns.
        synchronized (lock) {
            try {
                lock.wait(15 * 1000); // wait for 15 second for result
            } catch (InterruptedException e) {
                logger.logError(e);
            }
        }

    }

    @Override
    public void onSuccess() {
        startTime = System.currentTimeMillis();
        LightifyFactory.getDeviceManager().fetchUserDeviceTypes(new FetchDeviceTypesCallback() {
            @Override
            public void onSuccess() {
                logger.logWarning("one shot periodic update fetchUserDeviceTypes took (millis): " +  (System.currentTimeMillis() - startTime) );
                // Reset here so the next log line times only fetchDeviceUpdates.
                startTime = System.currentTimeMillis();
                LightifyFactory.getDeviceManager().fetchDeviceUpdates(new FetchLightBulbsCallback() {
                    @Override
                    public void restoreSession() {
                        logger.logWarning("one shot periodic update fetchDeviceUpdates took (millis): " +  (System.currentTimeMillis() - startTime) );
                        // The end of the whole chain is reported to the caller through
                        // restoreSession.
                        callback.restoreSession();
                        notifyWaiters();
                    }

                    @Override
                    public void onError(WellevelError wellevelError) {
                        callback.onError(wellevelError);
                        notifyWaiters();
                    }
                });

            }

            @Override
            public void onError(WellevelError wellevelError) {
                callback.onError(wellevelError);
                notifyWaiters();
            }
        });
    }

    @Override
    public void onError(WellevelError wellevelError) {
        callback.onError(wellevelError);
        notifyWaiters();
    }

    /**
     * Holding the lock's monitor is required for notifyAll; without it Java throws
     * IllegalMonitorStateException.
     */
    private void notifyWaiters() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
