/*
 * Wraps the gateway response buffer in a NodeZoneSetColorRGBWResponse; parse() delegates to
 * getStatusByte(), which builds a new response from the inherited buffer on every call.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NodeZoneSetColorRGBWResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NodeZoneSetColorRGBWParser extends ResponseParser {

    public NodeZoneSetColorRGBWParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NodeZoneSetColorRGBWResponse getStatusByte(){
        return new NodeZoneSetColorRGBWResponse(buffer);
    }
}
