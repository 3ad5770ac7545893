/*
 * Turns a gateway response buffer into a GetWifiConfigurationResponse; parse() delegates to
 * getStatusByte(), which builds a fresh response object from the inherited buffer each time it is
 * called.
 */
package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.GetWifiConfigurationResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class GetWifiConfigurationParser extends ResponseParser {

    public GetWifiConfigurationParser(ByteBuffer byteBuffer) {
        super(byteBuffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }

    public GetWifiConfigurationResponse getStatusByte(){
        return new GetWifiConfigurationResponse(buffer);
    }
}
