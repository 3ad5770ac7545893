/*
 * Creates a NetworkListSceneResponse from the response buffer and the id given at construction,
 * which that response uses as its gateway id while parsing scenes; parse() returns
 * getStatusByte().
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NetworkListSceneParser extends ResponseParser{

    private long deviceId;


    public NetworkListSceneParser(ByteBuffer byteBuffer, long deviceId) {
        super(byteBuffer);
        this.deviceId = deviceId;
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NetworkListSceneResponse getStatusByte(){
        return  new NetworkListSceneResponse(buffer, deviceId);
    }
}
