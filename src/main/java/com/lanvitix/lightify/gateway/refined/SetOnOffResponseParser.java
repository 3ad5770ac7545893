/*
 * Parses an on/off reply buffer; parse and getResponse each build a new SetOnOffResponse around
 * the same buffer.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class SetOnOffResponseParser extends ResponseParser {

    @Override
    public Object parse() {
        return getResponse();
    }

    public SetOnOffResponseParser(ByteBuffer buffer) {
        super(buffer);
    }

    public SetOnOffResponse getResponse() {
        return new SetOnOffResponse(buffer);
    }
}
