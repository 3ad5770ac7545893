/*
 * Reply wrapper that defers to BaseResponse and then resets the buffer position to zero, so the
 * whole reply can be read again by later code.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SetNodeZoneTempResponse extends BaseResponse {
    public SetNodeZoneTempResponse(ByteBuffer buff, ILogger logger) {
        super(buff, logger);
        // A failed rewind only produces a warning, so the constructor still completes once the
        // base constructor has returned.
        try {
            ((Buffer) buff).rewind();
        } catch (Exception exception) {
            logger.warn(exception.getMessage());
        }
    }
}
