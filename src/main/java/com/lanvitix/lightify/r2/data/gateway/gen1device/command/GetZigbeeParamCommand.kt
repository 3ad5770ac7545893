/*
 * Requests Zigbee parameters with command 0xf5 and flag 1. The payload is empty and no parameters
 * are read.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetZigbeeParamCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    override fun getCommandId(): Byte {
        return 0xf5.toByte()
    }

    override fun getFlag(): Byte {
        return 0x01
    }

    override fun getPayload(): ByteArray {
        return byteArrayOf()
    }
}
