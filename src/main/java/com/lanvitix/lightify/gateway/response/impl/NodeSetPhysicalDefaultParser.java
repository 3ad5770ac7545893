/*
 * Parses its reply exactly as NodeZoneSetOnOffParser does, producing a NodeZoneSetOnOffResponse.
 */
package com.lanvitix.lightify.gateway.response.impl;

import java.nio.ByteBuffer;

public class NodeSetPhysicalDefaultParser extends NodeZoneSetOnOffParser {

    public NodeSetPhysicalDefaultParser(ByteBuffer buffer) {
        super(buffer);
    }
}
