/*
 * Wraps the response to a set-dynamic-curve command and adds no parsing beyond the shared base
 * response.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;

public class SetDynamicCurveResponse extends BaseResponse {
    public SetDynamicCurveResponse(ByteBuffer byteBuffer, ILogger logger) {
        super(byteBuffer, logger);
    }
}
