package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

/**
 * Its gateway IP is saved as the gateway address when the phone is on the gateway's own Wi-Fi.
 */
public class SystemConfig {

    @SerializedName("DEFAULT_GW_IP")
    private String gwIp;

    @SerializedName("DEFAULT_GW_PORT")
    private int gwPort;

    public String getGwIp() {
        return gwIp;
    }

    public int getGwPort() {
        return gwPort;
    }
}
