/*
 * Wraps a schedule-list response, rewinds the packet after the base constructor, and reads a
 * one-byte count from a caller-supplied array.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GetScheduleListResponse extends BaseResponse {

    public GetScheduleListResponse(ByteBuffer packet, ILogger logger) {
        super(packet, logger);

        ((Buffer) packet).rewind();
    }

    /**
     * Byte 9 is cast as a signed byte, so values 0x80 and above come back negative, e.g. 0xC8
     * gives -56.
     */
    public int getCount(byte[] responseArray){
        if(responseArray.length < 10){
            return 0;
        }
        int count = (int)responseArray[9];
        return count;
    }

}
