/*
 * Keeps the gateway address in one eagerly created instance and falls back to the configured
 * default whenever no address is stored. Setting an address also restarts CommandExecutor with it.
 * hasAddress, isAvailable and isCustomAddress look only at the stored value, so the default alone
 * never counts as available.
 */
package com.lanvitix.lightify.gateway.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.GatewayConfig;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;

public class GatewayIP {
    /**
     * Created at class load, so getInstance needs no lazy check.
     */
    private static GatewayIP instance = new GatewayIP();
    private String address = null;
    private Logger logger = new Logger(GatewayIP.class);

    private GatewayIP() {
    }

    public synchronized static GatewayIP getInstance() {
        return instance;
    }

    public synchronized String getAddress() {
        // Both null and an empty string fall back to the configured default, so callers receive
        // the default until a non-empty address is set.
        return TextUtils.isEmpty( address ) ? Config.getInstance().getSystemConfig().getDefaultGatewayIp() : address;
    }

    /**
     * Every call invokes CommandExecutor.start, even for an unchanged address. start receives
     * the raw value, not the default fallback.
     */
    public synchronized void setAddress(String address) {
        this.address = address;
        CommandExecutor.start( new GatewayConfig( address, 4000 ) );
        logger.logInfo("Gateway IP set to " + address);
    }

    /**
     * getIp and getIpAddress are not synchronized themselves, but they take the lock through
     * getAddress.
     */
    public String getIp() {
        return getAddress();
    }

    public String getIpAddress() {
        return getAddress();
    }

    public boolean isAvailable() {
        return hasAddress();
    }

    public synchronized boolean hasAddress() {
        // Logs the raw stored value on every call, including null.
        logger.logInfo("Gateway IP : " + address);
        return !TextUtils.isEmpty(address);
    }

    public boolean isCustomAddress() {
        // If the configured default is D, then setting D in any letter case makes hasAddress true
        // but isCustomAddress false. Setting any other non-empty address makes both true.
        return  !TextUtils.isEmpty(address) &&
                !address.equalsIgnoreCase( Config.getInstance().getSystemConfig().getDefaultGatewayIp() );
    }
}
