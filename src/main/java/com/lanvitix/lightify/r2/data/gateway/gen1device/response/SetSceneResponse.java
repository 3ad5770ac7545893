/*
 * Reply wrapper that lets BaseResponse consume the buffer, then rewinds it to position zero so any
 * later reader sees the reply from its start.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SetSceneResponse extends BaseResponse {
    public SetSceneResponse(ByteBuffer buff, ILogger logger) {
        super(buff, logger);
        // The Buffer cast picks the base rewind method; a failure is written to the logger as a
        // warning rather than thrown to the caller.
        try {
            ((Buffer) buff).rewind();
        } catch (Exception exception) {
            logger.warn(exception.getMessage());
        }
    }
}
