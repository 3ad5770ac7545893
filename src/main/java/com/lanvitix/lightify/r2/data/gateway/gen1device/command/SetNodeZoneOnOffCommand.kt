/*
 * Encodes an on/off request for one node into 9 bytes: the byte-reversed node id, then a status
 * byte of 1 or 0.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetNodeZoneOnOffCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var flag: Byte = 0
    private lateinit var nodeId: ByteArray
    private var setOn = false

    override fun getCommandId(): Byte = 0x32

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        // The flag must already be a Byte in the map, because an as-Byte cast does not convert an
        // Int and throws instead.
        flag = params["flag"] as Byte
        setOn = params["deviceOnOffStatus"] as Boolean
    }

    override fun getPayload(): ByteArray {
        val result: Int = if (setOn) 1 else 0
        return ByteBuffer.allocate(9).put(getLongBuffer(nodeId.reversedArray())).put(result.toByte()).array()
    }

    override fun getFlag(): Byte = flag
}
