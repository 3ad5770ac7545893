/*
 * parse() returns getStatusByte(), which wraps the inherited buffer in a new
 * NodeZoneSetOnOffResponse on each call; several other parsers inherit this behavior unchanged.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NodeZoneSetOnOffResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NodeZoneSetOnOffParser extends ResponseParser {

    public NodeZoneSetOnOffParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NodeZoneSetOnOffResponse getStatusByte(){
        return new NodeZoneSetOnOffResponse(buffer);
    }
}
