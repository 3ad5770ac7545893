/*
 * Wraps the gateway response buffer in a NodeZoneSetLevelResponse; parse() delegates to
 * getStatusByte(), which builds a new response from the inherited buffer on every call.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NodeZoneSetLevelResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NodeZoneSetLevelParser extends ResponseParser {

    public NodeZoneSetLevelParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NodeZoneSetLevelResponse getStatusByte(){
        return new NodeZoneSetLevelResponse(buffer);
    }
}
