/*
 * Parses its reply exactly as NodeZoneSetOnOffParser does, producing a NodeZoneSetOnOffResponse.
 */
package com.lanvitix.lightify.gateway.response.impl;

import java.nio.ByteBuffer;

public class NodeZoneSetColorWheelParser extends NodeZoneSetOnOffParser {

    public NodeZoneSetColorWheelParser(ByteBuffer buffer) {
        super(buffer);
    }
}
