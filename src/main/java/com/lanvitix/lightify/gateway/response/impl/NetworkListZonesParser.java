/*
 * Builds a NetworkListZonesResponse from the gateway response buffer and the id given at
 * construction; parse() just returns getStatusByte().
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.NetworkListZonesResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class NetworkListZonesParser extends ResponseParser {
    /**
     * Held per parser and passed to each NetworkListZonesResponse it builds.
     */
    private long deviceId;

    public NetworkListZonesParser(ByteBuffer byteBuffer , long deviceId) {
        super(byteBuffer);
        this.deviceId = deviceId;
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public NetworkListZonesResponse getStatusByte(){
        return new NetworkListZonesResponse(buffer,deviceId);
    }
}
