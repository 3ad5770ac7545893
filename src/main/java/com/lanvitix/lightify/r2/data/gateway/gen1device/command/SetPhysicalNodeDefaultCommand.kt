/*
 * Encodes a per-node default setting into 9 bytes: the reversed node id, then one byte derived
 * from a Boolean parameter.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetPhysicalNodeDefaultCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeId: ByteArray
    private var set: Byte = 0

    override fun getCommandId(): Byte = 0x38

    override fun getFlag() = 0x00.toByte()

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        // The mapping is inverted: true is sent as 0x00 and false as 0x01. A missing or
        // non-Boolean entry throws on the cast.
        set = if ((params["physicalNodeDefaultValue"] as Boolean)) 0x00.toByte() else 0x01.toByte()
    }

    override fun getPayload(): ByteArray {
        return ByteBuffer.allocate(9)
                .put(getLongBuffer(nodeId.reversedArray()))
                .put(set)
                .array()
    }
}
