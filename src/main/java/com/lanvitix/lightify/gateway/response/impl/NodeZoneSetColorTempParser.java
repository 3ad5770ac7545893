/*
 * Wraps the gateway response buffer in a NodeZoneSetColorTempResponse; parse() delegates to
 * getStatusByte(), which builds a new response from the inherited buffer on every call.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NodeZoneSetColorTempResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NodeZoneSetColorTempParser extends ResponseParser {

    public NodeZoneSetColorTempParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NodeZoneSetColorTempResponse getStatusByte(){
        return new NodeZoneSetColorTempResponse(buffer);
    }
}
