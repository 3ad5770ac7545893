/*
 * Carries the IP found by a local scan; the no-argument constructor leaves it null, meaning no
 * gateway was found.
 */
package com.lanvitix.lightify.module.connectivity;

public class LocalModeScanResult {

    private String ip;

    public LocalModeScanResult() {
    }

    public LocalModeScanResult(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }
}
