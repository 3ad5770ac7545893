/*
 * Builds command 111 with a one-byte payload holding the soc value from setParams. Its flag is 2,
 * unlike the flag 1 of the reboot, reset, memory map and time commands.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class GetGatewayVersionCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger){
    private var soc: Int = 0

    override fun getFlag(): Byte = 2

    override fun getCommandId(): Byte = 111

    override fun setParams(params: Map<String, Any>) {
        // Throws if "soc" is missing or is not an Int.
        soc = params["soc"] as Int
    }

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(1)
        buffer.put(soc.toByte())
        return buffer.array()
    }
}
