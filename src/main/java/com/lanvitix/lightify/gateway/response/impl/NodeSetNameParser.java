/*
 * Uses GatewayCommandParser's request-id and status-byte checks with nothing added.
 */
package com.lanvitix.lightify.gateway.response.impl;

public class NodeSetNameParser extends GatewayCommandParser {

    public NodeSetNameParser(int requestId) {
        super(requestId);
    }
}
