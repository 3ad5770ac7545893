/*
 * Builds command 244 with flag 1. Its one-byte payload is the request type from setParams, or 0 if
 * setParams was never called.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class GetGatewayMemoryMapCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger){
    private var type: Int = 0

    override fun getFlag(): Byte = 1

    override fun getCommandId(): Byte = 244.toByte()

    override fun setParams(params: Map<String, Any>) {
        type = params["request_type"] as Int
    }

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(1)
        // Only the low 8 bits of request_type are sent, so 257 goes out as 1.
        buffer.put(type.toByte())
        return buffer.array()
    }
}
