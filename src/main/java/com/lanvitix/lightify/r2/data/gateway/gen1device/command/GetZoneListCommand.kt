/*
 * Requests the zone list with command 0x1e, flag 2 and a fixed one-byte payload of 0x00. No
 * parameters are read.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetZoneListCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    override fun getCommandId(): Byte {
        return 0x1e
    }

    override fun getFlag(): Byte {
        return 0x02
    }

    override fun getPayload(): ByteArray {
        return byteArrayOf(0x00)
    }
}
