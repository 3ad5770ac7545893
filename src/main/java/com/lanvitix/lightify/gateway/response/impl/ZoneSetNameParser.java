package com.lanvitix.lightify.gateway.response.impl;

/**
 * Adds nothing to GatewayCommandParser beyond passing the request id.
 */
public class ZoneSetNameParser extends GatewayCommandParser {

    public ZoneSetNameParser(int requestId) {
        super(requestId);
    }

}
