/*
 * Wraps the response to a remove-all-groups-scene command, relying on base header handling, then
 * rewinds the packet to position zero.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class RemoveAllGroupsSceneFeatureResponse extends BaseResponse {
    public RemoveAllGroupsSceneFeatureResponse(ByteBuffer packet, ILogger logger) {
        super(packet,logger);
        // Any exception from the rewind is logged as a warning, so construction still completes.
        try {
            ((Buffer) packet).rewind();
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
    }
}
