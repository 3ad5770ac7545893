/*
 * Wraps a gateway reboot reply buffer; parse builds a fresh RebootGwResponse from it on every
 * call.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class RebootGwParser extends ResponseParser {

    @Override
    public Object parse() {
        return getResponse();
    }

    public RebootGwParser(ByteBuffer buffer) {
        super(buffer);
    }

    public RebootGwResponse getResponse() {
        return new RebootGwResponse(buffer);
    }

}
