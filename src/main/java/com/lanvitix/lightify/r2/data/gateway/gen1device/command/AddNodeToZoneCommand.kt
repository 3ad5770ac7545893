/*
 * Packs a node id, a zone id and a zone name into the payload of command 32 with flag 2. setParams
 * must run before getPayload, which reads its lateinit fields.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class AddNodeToZoneCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    override fun getFlag(): Byte = 2

    override fun getCommandId(): Byte = 32

    private lateinit var zoneName: String

    private lateinit var nodeId: ByteArray

    private lateinit var zoneId: ByteArray

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        zoneId = params["zoneId"] as ByteArray
        zoneName = params["zoneName"] as String
    }

    override fun getPayload(): ByteArray {
        // zone id, node id, then the length-prefixed zone name
        val zoneNameBytes = getByteArray(zoneName)
        val zoneNameBuffer = ByteBuffer.wrap(zoneNameBytes)
        val buffer = ByteBuffer.allocate(zoneNameBytes.size + 12)
        // Each id is byte-reversed before getLongBuffer, so [1, 2, 3] goes in as [3, 2, 1]. The
        // name length is cut to its low 8 bits, so a 300-byte name writes a length of 44.
        buffer.put(getLongBuffer(zoneId.reversedArray())).put(getLongBuffer(nodeId.reversedArray())).put(zoneNameBytes.size.toByte()).put(zoneNameBuffer)
        return buffer.array()
    }
}
