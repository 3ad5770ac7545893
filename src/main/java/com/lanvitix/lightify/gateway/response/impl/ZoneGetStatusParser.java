package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.ResponseParser;
import com.lanvitix.lightify.gateway.refined.ZoneGetStatusResponse;

import java.nio.ByteBuffer;

public class ZoneGetStatusParser extends ResponseParser {

    /**
     * Passed unchanged to every response built by getStatusByte.
     */
    private final long zoneId;

    /**
     * <p>Creates a new instance of a response parser for the format of the
     * specified buffer object.</p>
     *
     * @param buffer The buffer with the content of the response to parse.
     */
    public ZoneGetStatusParser(ByteBuffer buffer, long zoneId) {
        super(buffer);
        this.zoneId = zoneId;
    }

    /**
     * Each call creates a new response from the same buffer and zone id.
     */
    public ZoneGetStatusResponse getStatusByte() {
        return new ZoneGetStatusResponse(buffer, zoneId);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }
}
