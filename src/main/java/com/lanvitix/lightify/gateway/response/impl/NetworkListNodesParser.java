/*
 * Builds a NetworkListNodesResponse from the gateway response buffer and the network id supplied
 * at construction; parse() simply returns getStatusByte().
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NetworkListNodesResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NetworkListNodesParser extends ResponseParser {
    /**
     * Fixed per parser and handed to each response that getStatusByte() creates.
     */
    protected final long networkId;

    public NetworkListNodesParser(ByteBuffer byteBuffer, long networkId) {
        super(byteBuffer);
        this.networkId = networkId;
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NetworkListNodesResponse getStatusByte(){
        return new NetworkListNodesResponse(buffer,networkId);
    }
}
