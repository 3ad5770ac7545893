/*
 * Requests sunrise and sunset times with command 0x7e, flag 1 and an empty payload. No parameters
 * are read.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetSunriseSunsetTimeCommand(requestId: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    override fun getCommandId(): Byte {
        return 0x7e
    }

    override fun getFlag(): Byte {
        return 0x01
    }

    override fun getPayload(): ByteArray {
        return byteArrayOf()
    }
}
