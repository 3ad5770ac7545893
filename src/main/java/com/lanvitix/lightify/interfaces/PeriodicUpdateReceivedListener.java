/*
 * Single callback fired each time a periodic update is received.
 */
package com.lanvitix.lightify.interfaces;

public interface PeriodicUpdateReceivedListener {
    void onPeriodicUpdateReceived();
}
