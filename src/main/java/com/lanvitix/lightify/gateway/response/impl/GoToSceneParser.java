/*
 * Wraps the gateway response buffer in a GoToSceneResponse; parse() forwards to getStatusByte(),
 * which creates a new response from the inherited buffer per call.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.GoToSceneResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class GoToSceneParser extends ResponseParser {

    public GoToSceneParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public GoToSceneResponse getStatusByte(){
        return new GoToSceneResponse(buffer);
    }
}
