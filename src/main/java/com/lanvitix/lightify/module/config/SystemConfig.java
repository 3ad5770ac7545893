/*
 * Gson-mapped default gateway address, read from DEFAULT_GW_IP and DEFAULT_GW_PORT. Every String
 * getter returns the same gwIp field and both int getters return gwPort, so the aliases cannot
 * differ.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

public class SystemConfig {

    @SerializedName("DEFAULT_GW_IP")
    private String gwIp;

    /**
     * Primitive, so it stays 0 when the key is absent.
     */
    @SerializedName("DEFAULT_GW_PORT")
    private int gwPort;

    public String getGwIp() {
        return gwIp;
    }

    public int getGwPort() {
        return gwPort;
    }

    public String getDefaultGatewayIp() {
        return gwIp;
    }

    public String getDefaultIp() {
        return gwIp;
    }

    public int getPort() {
        return gwPort;
    }

    /** The gateway's address on its own access point, where a new gateway is configured. */
    public String getDeviceNexusUrl() {
        return gwIp;
    }

    public String getGatewaySettings() {
        return gwIp;
    }
}
