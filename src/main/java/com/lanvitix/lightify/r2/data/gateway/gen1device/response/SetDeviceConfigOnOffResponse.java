/*
 * Wraps the response to a device on/off configuration command, relying on base header handling,
 * then rewinds the packet to position zero.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class SetDeviceConfigOnOffResponse extends BaseResponse {

    public SetDeviceConfigOnOffResponse(ByteBuffer byteBuffer, ILogger logger) {
        super(byteBuffer, logger);

        // Any exception from the rewind is logged as a warning, and construction still completes.
        try {
            ((Buffer) byteBuffer).rewind();
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
    }
}
