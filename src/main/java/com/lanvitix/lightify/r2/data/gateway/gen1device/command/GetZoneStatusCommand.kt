/*
 * Requests one zone's status with command 0x26 and flag 2, sending the zone id given to setParams
 * as a two-byte value.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer
import java.nio.ByteOrder

class GetZoneStatusCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    /**
     * Keeps this default until setParams stores "zoneId", which must be a Char.
     */
    private var zoneId: Char = ' '
    override fun setParams(params: Map<String, Any>) {
        zoneId = params["zoneId"] as Char
    }

    override fun getPayload(): ByteArray {
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putChar(zoneId).array()
    }

    override fun getCommandId(): Byte {
        return 0x26
    }

    override fun getFlag(): Byte {
        return 0x02
    }
}
