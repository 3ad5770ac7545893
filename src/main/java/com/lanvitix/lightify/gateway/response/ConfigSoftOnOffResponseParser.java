/*
 * Wraps a gateway response buffer in a ConfigSoftOnOffResponseResponse; parse() delegates to
 * getStatusByte(), which builds a new response object from the inherited buffer on each call.
 */
package com.lanvitix.lightify.gateway.response;

import com.lanvitix.lightify.gateway.refined.ConfigSoftOnOffResponseResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class ConfigSoftOnOffResponseParser extends ResponseParser {

    public ConfigSoftOnOffResponseParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public ConfigSoftOnOffResponseResponse getStatusByte(){
        return new ConfigSoftOnOffResponseResponse(buffer);
    }
}
