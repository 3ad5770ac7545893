package com.lanvitix.lightify.gateway.response.impl;

import com.lanvitix.lightify.gateway.refined.RemoveAllGroupsScenesFeaturesResponse;
import com.lanvitix.lightify.gateway.refined.ResponseParser;

import java.nio.ByteBuffer;

public class RemoveAllGroupsScenesFeaturesParser extends ResponseParser {

    /**
     * <p>Creates a new instance of a response parser for the format of the
     * specified buffer object.</p>
     *
     * @param buffer The buffer with the content of the response to parse.
     */
    public RemoveAllGroupsScenesFeaturesParser(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * Builds a new response around the same buffer on every call, and parse() delegates here, so
     * nothing is cached between calls.
     */
    public RemoveAllGroupsScenesFeaturesResponse getStatusByte() {
        return new RemoveAllGroupsScenesFeaturesResponse(buffer);
    }

    @Override
    public Object parse() {
        return getStatusByte();
    }
}
