/*
 * Turns one broadcast action into a call on the listener passed to its constructor.
 */
package com.lanvitix.lightify.periodicupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;

/**
 * Tells its listener each time a periodic update has completed (the
 * "com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED" broadcast it is registered for).
 */
public class PeriodicUpdateReceiver extends BroadcastReceiver {

    private final PeriodicUpdateReceivedListener listener;

    public PeriodicUpdateReceiver(PeriodicUpdateReceivedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant makes a null action compare false instead of throwing, so
        // any other intent, or one without an action, is ignored.
        if ("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED".equals(intent.getAction())) {
            listener.onPeriodicUpdateReceived();
        }
    }
}
