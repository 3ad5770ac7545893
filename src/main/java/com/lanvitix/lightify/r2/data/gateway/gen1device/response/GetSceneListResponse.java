/*
 * Wraps a scene-list response, rewinds the packet after the base constructor, and exposes a scene
 * count read from a caller-supplied array.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class GetSceneListResponse extends BaseResponse {

    public GetSceneListResponse(ByteBuffer packet, ILogger logger) {
        super(packet, logger);

        ((Buffer) packet).rewind();
    }

    /**
     * Returns 0 for arrays shorter than 11 bytes; otherwise reads bytes 9-10 as unsigned
     * little-endian, e.g. 05 01 gives 261.
     */
    public int getCount(byte[] responseArray){
        if(responseArray.length < 11){
            return 0;
        }

        byte[] data = Arrays.copyOfRange(responseArray, 9, 11);

        return  ByteBuffer.wrap(data)
                .order(ByteOrder.LITTLE_ENDIAN)
                .getChar();
    }
}
