/*
 * Encodes a pairing request with a fixed flag of zero. The one-byte payload is the duration given
 * to setParams.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetPairingCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var duration: Int = 0

    override fun getCommandId(): Byte = 0x18

    override fun getFlag() = 0x00.toByte()

    override fun setParams(params: Map<String, Any>) {
        duration = params["duration"] as Int
    }

    override fun getPayload(): ByteArray {
        // Only the low 8 bits of duration are sent, so 300 becomes 44.
        return ByteBuffer.allocate(1).put(duration.toByte()).array()
    }
}
