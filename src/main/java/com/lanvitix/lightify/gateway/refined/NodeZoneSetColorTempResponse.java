/*
 * Takes the reply to a color temperature set and keeps nothing from it.
 */
package com.lanvitix.lightify.gateway.refined;

import java.nio.ByteBuffer;

public class NodeZoneSetColorTempResponse {
    public NodeZoneSetColorTempResponse(ByteBuffer buffer) {
    }
}
