/*
 * Builds the fixed payload of command 124 with flag 1: bytes 0 and 1, as in GatewayRebootCommand,
 * then the bytes of "FACTORYRESET".
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class FactoryResetAndRebootGatewayCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    override fun getFlag(): Byte = 1

    override fun getCommandId(): Byte = 124

    private val factoryResetString = "FACTORYRESET"

    override fun getPayload(): ByteArray {
        // Bytes beyond those written stay zero, since array() returns the whole 18-byte backing
        // array.
        val buffer = ByteBuffer.allocate(18)
        buffer.put(0)
                .put(1)
                .put(getByteArray(factoryResetString))
        return buffer.array()
    }
}
