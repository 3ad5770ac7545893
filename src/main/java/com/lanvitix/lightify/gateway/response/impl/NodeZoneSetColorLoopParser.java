/*
 * Parses its reply exactly as NodeZoneSetOnOffParser does, producing a NodeZoneSetOnOffResponse.
 */
package com.lanvitix.lightify.gateway.response.impl;

import java.nio.ByteBuffer;

public class NodeZoneSetColorLoopParser extends NodeZoneSetOnOffParser {

    public NodeZoneSetColorLoopParser(ByteBuffer buffer) {
        super(buffer);
    }
}
