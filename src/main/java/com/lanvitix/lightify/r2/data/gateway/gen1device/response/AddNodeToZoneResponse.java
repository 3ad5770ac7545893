/*
 * Wraps the response to an add-node-to-zone command and adds no parsing beyond the shared base
 * response.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;

public class AddNodeToZoneResponse extends BaseResponse {
    public AddNodeToZoneResponse(ByteBuffer byteBuffer, ILogger logger) {
        super(byteBuffer, logger);
    }
}
