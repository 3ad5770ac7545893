/*
 * Wraps the gateway response buffer and the Light given at construction in a
 * NodeGetCurrentStatusResponse; parse() returns getStatusByte().
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NodeGetCurrentStatusResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;
import com.lanvitix.lightify.model.impl.Light;

import java.nio.ByteBuffer;

public class NodeGetCurrentStatusParser extends ResponseParser{

    /**
     * The same Light is handed to every response that getStatusByte() creates.
     */
    protected Light light;

    public NodeGetCurrentStatusParser(ByteBuffer byteBuffer, Light light) {
        super(byteBuffer);
        this.light = light;
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NodeGetCurrentStatusResponse getStatusByte(){
        return new NodeGetCurrentStatusResponse(buffer, light);
    }
}
