/*
 * Wraps the response to an invoke-scene command and adds no parsing beyond the shared base
 * response.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;

public class InvokeSceneResponse extends BaseResponse {

    public InvokeSceneResponse(ByteBuffer byteBuffer, ILogger logger) {
        super(byteBuffer, logger);
    }
}
