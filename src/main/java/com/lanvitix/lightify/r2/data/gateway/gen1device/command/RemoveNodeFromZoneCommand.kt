/*
 * Builds the payload for command 0x21 from the zone and node ids passed to setParams, which must
 * run first because both fields are lateinit. Each id is byte-reversed before it goes through
 * getLongBuffer, the zone id first and then the node id, and the flag is 2.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class RemoveNodeFromZoneCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {
    private lateinit var nodeId: ByteArray
    private lateinit var zoneId: ByteArray

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        zoneId = params["zoneId"] as ByteArray
    }

    override fun getFlag() = 2.toByte()

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(11)
        buffer.put(getLongBuffer(zoneId.reversedArray()))
        buffer.put(getLongBuffer(nodeId.reversedArray()))
        return buffer.array()
    }

    override fun getCommandId() = 0x21.toByte()
}
