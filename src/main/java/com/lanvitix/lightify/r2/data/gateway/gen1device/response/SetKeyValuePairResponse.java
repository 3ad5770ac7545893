/*
 * Reply wrapper that passes its buffer and logger straight to BaseResponse, adding no parsing or
 * state of its own.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.ByteBuffer;

public class SetKeyValuePairResponse extends BaseResponse {
    public SetKeyValuePairResponse(ByteBuffer buff, ILogger logger) {
        super(buff, logger);
    }
}
