/*
 * Reply wrapper that lets BaseResponse handle the buffer first, then rewinds it so any later
 * reader of the same buffer starts again from byte zero.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SetNodeZoneLevelResponse extends BaseResponse {
    public SetNodeZoneLevelResponse(ByteBuffer buff, ILogger logger) {
        super(buff, logger);
        // The cast calls the Buffer.rewind method rather than the ByteBuffer override found on
        // newer Java releases; any exception is logged as a warning and not rethrown.
        try {
            ((Buffer) buff).rewind();
        } catch (Exception exception) {
            logger.warn(exception.getMessage());
        }
    }
}
