/*
 * Base for commands whose effect is confirmed later. After the command runs, a subclass calls
 * registerPeriodicUpdateReceiver, and each periodic-update broadcast then calls restoreSession so
 * the subclass can check the device state. Failed checks go through handleFailure, which counts
 * attempts and gives up with the error once maxAttempts is reached. A separate lock object lets a
 * thread pause with waitMillis until notifyWaiters wakes it or the timeout ends.
 */
package com.lanvitix.lightify.model.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.model.callbacks.LightifyCallback;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.module.logger.Logger;

public abstract class CommandResponseHandler extends LightifyErrorCallback {
    protected final int maxAttempts;
    private final int retryDelay;
    public static final int DEFAULT_RETRY_DELAY = 1000;
    /**
     * With this default, the error reaches the callback on the 20th call to handleFailure.
     */
    public static final int DEFAULT_MAX_ATTEMPTS = 20;
    private BroadcastReceiver receiver;
    private Logger logger = new Logger(CommandResponseHandler.class);
    /**
     * Monitor used only by waitMillis and notifyWaiters.
     */
    private final Object lock = new Object();
    /**
     * Shared with subclasses; it is reset to 0 after giving up, so a later run of the same handler
     * counts from the start.
     */
    protected int attemptCount = 0;

    protected LightifyCallback callback;

    public CommandResponseHandler(LightifyCallback callback, boolean pop, boolean returnToPreviousActivity){
        super(callback, pop, returnToPreviousActivity);
        
        this.callback = callback;
        this.maxAttempts = DEFAULT_MAX_ATTEMPTS;
        this.retryDelay = DEFAULT_RETRY_DELAY;
    }

    public CommandResponseHandler(LightifyCallback callback, boolean pop, boolean returnToPreviousActivity,
                           int maxAttempts, int retryDelay){
        super(callback, pop, returnToPreviousActivity);

        this.callback = callback;
        this.maxAttempts = maxAttempts;
        this.retryDelay = retryDelay;
    }

    public abstract void onComplete(boolean result);

    protected void registerPeriodicUpdateReceiver(){
        logger.logInfo("CommandResponseHandler: Command finished. Starting verification...");

        // Calling this again while already listening keeps the existing receiver and does not
        // register a second one.
        if (receiver == null) {
            receiver = new PeriodicUpdateReceiver();
            IntentFilter i = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            MainApplication.getAppContext().registerReceiver(receiver, i);
        }

    }

    protected void unregisterPeriodicUpdateReceiver()
    {
        if (receiver != null) {
            MainApplication.getAppContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    protected void handleFailure(WellevelError error)
    {
        this.attemptCount++;
        logger.logInfo("CommandResponseHandler: command verification failed. Attempt: " + attemptCount);
        // With maxAttempts 20, calls 1 to 19 only count and log. Call 20 unregisters the receiver,
        // resets the count and reports the error passed to that call.
        if (attemptCount >= maxAttempts) {
            if (receiver != null) {
                MainApplication.getAppContext().unregisterReceiver(receiver);
                receiver = null;
            }
            attemptCount = 0;
            callback.onError(error);
        }
    }

    // Called on every periodic update to verify the command result
    protected abstract void restoreSession();

    protected void waitDefaultDuration()
    {
        // 60000 ms is one minute, unless notifyWaiters ends the wait sooner.
        waitMillis(60000);
    }

    protected void waitMillis(int millis)
    {
        synchronized (lock) {
            try {
                // Returns when millis elapse or when another thread calls notifyWaiters; a value
                // of 0 waits until notified. An interrupt is logged and the method returns
                // normally, so the caller cannot tell why the wait ended.
                lock.wait(millis);
            } catch (InterruptedException e) {
                logger.logError(e);
            }
        }
    }

    protected void notifyWaiters()
    {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    private class PeriodicUpdateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {

			    logger.logInfo("CommandResponseHandler: Periodic Update received");

                restoreSession();
			}
        }
    }
}
