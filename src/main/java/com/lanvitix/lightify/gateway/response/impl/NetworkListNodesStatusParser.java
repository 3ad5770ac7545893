/*
 * Builds a NetworkListNodesStatusResponse from the gateway response buffer and the network id
 * supplied at construction; parse() simply returns getStatusByte().
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NetworkListNodesStatusResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NetworkListNodesStatusParser extends ResponseParser {
    /**
     * Fixed per parser and passed to every response that getStatusByte() creates.
     */
    protected final long networkId;

    public NetworkListNodesStatusParser(ByteBuffer byteBuffer, long networkId) {
        super(byteBuffer);
        this.networkId = networkId;
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NetworkListNodesStatusResponse getStatusByte(){
        return new NetworkListNodesStatusResponse(buffer,networkId);
    }
}
