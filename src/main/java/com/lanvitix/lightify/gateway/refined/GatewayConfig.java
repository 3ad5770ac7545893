/*
 * Holds the host and port used to reach a gateway socket, with 4000 as the default port and a
 * timeout field preset to 1000.
 */
package com.lanvitix.lightify.gateway.refined;

import org.apache.commons.lang3.StringUtils;

public class GatewayConfig {
    public String host;
    public int    port    = 4000;
    public int    timeout = 1000;

    public GatewayConfig (String host, int port) {
        this.host = host;
        this.port = port;
    }

    public GatewayConfig(String host) {
        this(host, 4000);
    }

    @Override
    public String toString() {
        // For host "gw" and port 4000 this gives "Socket [gw:4000]"; a null host prints as null.
        return String.format("Socket [%s:%d]", host, port);
    }

    /**
     * True when StringUtils.isBlank(host) holds or the port differs from the default 4000.
     */
    public boolean isCustomized(){
        // A null host also counts as customized, since isBlank treats null like an empty string;
        // host "gw" with port 4000 returns false.
        return StringUtils.isBlank(host) || port != 4000;
    }

}
