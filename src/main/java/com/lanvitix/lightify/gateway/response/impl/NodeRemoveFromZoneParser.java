/*
 * Applies the add-to-zone reply checks unchanged, including the zero status byte at index 19.
 */
package com.lanvitix.lightify.gateway.response.impl;

public class NodeRemoveFromZoneParser extends NodeAddToZoneParser {

    public NodeRemoveFromZoneParser(int requestId) {
        super(requestId);
    }
}
