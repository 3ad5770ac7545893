package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class ScanWifiConfigurationsParser extends ResponseParser {

    /**
     * <p>Creates a new instance of a response parser for the format of the
     * specified buffer object.</p>
     *
     * @param buffer The buffer with the content of the response to parse.
     */
    public ScanWifiConfigurationsParser(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * Each call builds a new response, whose constructor parses the buffer, so repeated calls
     * parse the buffer again.
     */
    public ScanWifiConfigurationsResponse getStatusByte() {
        return new ScanWifiConfigurationsResponse(buffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }
}
