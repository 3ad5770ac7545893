/*
 * Builds a one-byte request payload that holds the dst value given to setParams. setParams must
 * run before getPayload, or the byte sent is the initial zero.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetGetDSTCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var dst: Byte = 0
    private var flag: Byte = 0

    override fun getCommandId(): Byte = 123

    override fun setParams(params: Map<String, Any>) {
        // toByte keeps only the low 8 bits, so 257 becomes 1. A missing or non-Int entry throws on
        // the cast.
        dst = (params["dst"] as Int).toByte()
    }

    override fun getPayload(): ByteArray {
        return ByteBuffer.allocate(1)
                .put(dst)
                .array()
    }

    override fun getFlag(): Byte = flag
}
