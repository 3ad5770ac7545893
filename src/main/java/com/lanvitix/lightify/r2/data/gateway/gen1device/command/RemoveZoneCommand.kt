/*
 * Sends command 0x2F with flag 2 for the zone id from setParams, which must run before getPayload
 * because zoneId is lateinit.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class RemoveZoneCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    private lateinit var zoneId: ByteArray

    override fun setParams(params: Map<String, Any>) {
        zoneId = params["zoneId"] as ByteArray
    }

    override fun getFlag() = 2.toByte()

    override fun getPayload(): ByteArray {
        // ByteBuffer.allocate zero-fills and array() returns the whole backing array, so every
        // byte after the id stays 0 in the 17-byte payload.
        val buffer = ByteBuffer.allocate(17)
        buffer.put(getLongBuffer(zoneId.reversedArray()))
        return buffer.array()
    }

    override fun getCommandId() = 0x2F.toByte()
}
