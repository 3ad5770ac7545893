/*
 * Requests the scene list with command 0x1f, flag 0 and a fixed one-byte payload of 0x01. No
 * parameters are read.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetScenesListCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    override fun getCommandId(): Byte {
        return 0x1f
    }

    override fun getFlag(): Byte {
        return 0x00
    }

    override fun getPayload(): ByteArray {
        return byteArrayOf(0x01)
    }

}
