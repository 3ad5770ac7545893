/*
 * Reuses NodeZoneSetOnOffParser unchanged, so parse() yields a NodeZoneSetOnOffResponse for the
 * buffer.
 */
package com.lanvitix.lightify.gateway.response.impl;

import java.nio.ByteBuffer;

public class AllDevicesOnOffParser extends NodeZoneSetOnOffParser {
    public AllDevicesOnOffParser(ByteBuffer buffer) {
        super(buffer);
    }
}
