/*
 * Extends GatewayCommandParser's request-id and status checks with a node-level check: the reply
 * must be at least 20 bytes long and carry zero at index 19.
 */
package com.lanvitix.lightify.gateway.response.impl;

import java.nio.ByteBuffer;

public class NodeAddToZoneParser extends GatewayCommandParser {

    public NodeAddToZoneParser(int requestId) {
        super(requestId);
    }

    @Override
    public boolean validate(ByteBuffer buffer) {
        final int MESSAGE_TO_NODE_FAILED_TO_REACH_NODE_EXPECTED_LENGTH = 20;
        final int MESSAGE_TO_NODE_FAILED_TO_REACH_NODE_BYTE_STATUS_INDEX = 19;

        boolean isValid = super.validate(buffer);

        if(isValid) {
            try {
                // The response must be long enough and carry a zero node status byte
                return buffer.limit() >= MESSAGE_TO_NODE_FAILED_TO_REACH_NODE_EXPECTED_LENGTH
                        && buffer.get(MESSAGE_TO_NODE_FAILED_TO_REACH_NODE_BYTE_STATUS_INDEX) == 0;
            }
            catch(Exception e) {
                logger.logError(e);
            }
        }

        // Reached when the base check fails, giving false, or when the extra check throws, giving
        // the base result true.
        return isValid;
    }
}
