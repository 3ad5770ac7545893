/*
 * Outcome of one cloud probe. Only code in the same package can construct it, and the constructor
 * always overwrites the true default.
 */
package com.lanvitix.lightify.module.connectivity;

public class CloudModeScanResult {

    private boolean connected = true;

    CloudModeScanResult(boolean value) {
        connected = value;
    }

    public boolean isConnected() {
        return connected;
    }
}
