/*
 * Wraps the node-info reply in BaseResponse and adds a reader for its count field.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer
import java.nio.ByteOrder

class FetchNodeInfoResponse(byteBuffer: ByteBuffer, logger: ILogger) : BaseResponse(byteBuffer,logger){

    // The count is a little-endian 16-bit value at bytes 9 and 10
    fun getCount(responseArray: ByteArray): Int {
        if (responseArray.size < 11) {
            return 0
        }
        val bytes = ByteBuffer.wrap(responseArray.copyOfRange(9, 11)).order(ByteOrder.LITTLE_ENDIAN)
        // char reads the value unsigned, so bytes 05 01 give 261; arrays under 11 bytes count as
        // 0.
        return bytes.char.toInt()
    }
}
