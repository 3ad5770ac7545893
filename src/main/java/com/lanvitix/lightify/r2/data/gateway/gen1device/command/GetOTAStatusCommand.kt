/*
 * Requests OTA status with command 0xf2 and flag 2. The payload is empty and nothing is read from
 * params.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetOTAStatusCommand(requestId: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    override fun getCommandId(): Byte {
        // The Int literal 0xf2 exceeds Byte.MAX_VALUE, so toByte is needed, and the result is -14.
        return 0xf2.toByte()
    }

    override fun getFlag(): Byte {
        return 0x02
    }

    override fun getPayload(): ByteArray {
        return byteArrayOf()
    }
}
