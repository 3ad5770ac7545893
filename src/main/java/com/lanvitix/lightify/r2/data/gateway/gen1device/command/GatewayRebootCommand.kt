/*
 * Builds command 226 with flag 1 and the fixed payload 0, 1, the same two bytes that open the
 * factory reset payload.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class GatewayRebootCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    override fun getFlag(): Byte = 1

    /**
     * 226 is outside Byte's range, so toByte stores -30, whose bits read 226 unsigned.
     */
    override fun getCommandId(): Byte = 226.toByte()

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(2)
        buffer.put(0).put(1)
        return buffer.array()
    }
}
