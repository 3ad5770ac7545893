/*
 * Encodes a dim-level request for one node. setParams stores the node id, flag and level, then
 * getPayload packs the byte-reversed id, the level byte and the step time into an 11-byte buffer.
 * nodeId is lateinit, so calling getPayload before setParams throws
 * UninitializedPropertyAccessException.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetNodeZoneLevelCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var flag: Byte = 0
    private lateinit var nodeId: ByteArray
    private var dimLevel: Byte = 0

    override fun getCommandId(): Byte = 0x31

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"] as Byte
        // Levels above 127 become negative bytes, for example 200 becomes -56, but the bits sent
        // are still 0xC8.
        dimLevel = (params["dimLevel"] as Int).toByte()
    }

    override fun getPayload(): ByteArray {
        return ByteBuffer.allocate(11)
                .put(getLongBuffer(nodeId.reversedArray()))
                .put(dimLevel)
                .putChar(getStepTime())
                .array()
    }

    override fun getFlag(): Byte = flag
}
