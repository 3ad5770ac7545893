/*
 * Adds nothing to GatewayCommandParser beyond passing it the request id.
 */
package com.lanvitix.lightify.gateway.response.impl;

public class SetWifiConfigurationParser extends GatewayCommandParser {

    public SetWifiConfigurationParser(int requestId) {
        super(requestId);
    }
}
