/*
 * Base for schedule timer tasks that confirm a command by listening for the periodic update
 * broadcast. startVerification registers one inner receiver with the application object. Each
 * broadcast the receiver gets calls the subclass's onPeriodicUpdate, and stopVerification
 * unregisters the receiver.
 */
package com.lanvitix.lightify.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanvitix.lightify.MainApplication;

public abstract class ScheduleTimerBaseTasks extends Task<Boolean>
{
    public static final int POLL_INTERVAL_MS = 1000;
    public static final int MAX_RETRIES = 5;
    protected final int maxRetries = MAX_RETRIES;
    private final int pollIntervalMs = POLL_INTERVAL_MS;
    private BroadcastReceiver receiver;

    public ScheduleTimerBaseTasks(Context context)
    {
        super(context, "Schedule Timer");
    }

    protected void startVerification()
    {
        logger.logInfo("CommandResponseHandler: Command finished. Starting verification...");
        // A second start while the receiver is registered does nothing, so it is never registered
        // twice. After stopVerification clears it, a new receiver is registered.
        if (receiver == null)
        {
            receiver = new PeriodicUpdateReceiver();
            IntentFilter intentFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            // Registered on the application object instead of the task's context, and unregistered
            // there too.
            MainApplication.getInstance().registerReceiver(receiver, intentFilter);
        }
    }

    protected void stopVerification()
    {
        if (receiver != null)
        {
            MainApplication.getInstance().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    abstract void onPeriodicUpdate();
    private class PeriodicUpdateReceiver extends BroadcastReceiver {

        public PeriodicUpdateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            logger.logInfo("CommandResponseHandler: Periodic Update received");
            onPeriodicUpdate();
        }
    };

    @Override
    public void onFailure(Exception exception)
    {
        logger.logError(exception);
    }
}
