/*
 * Switches every device on or off with command 0x32. The node id is the fixed all-0xFF address
 * built in setParams, and the payload is that id through getLongBuffer plus one on/off byte, with
 * the flag supplied by the caller.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class SetAllDeviceOnOffCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeId: ByteArray
    private var setOn: Boolean = false
    private var flag: Byte = 0

    override fun setParams(params: Map<String, Any>) {
        // broadcast address: all bytes 0xFF
        nodeId = ByteArray(8)
        nodeId.fill(0xFF.toByte())

        // Both casts throw if their key is missing, and the flag must be passed as a Byte, not an
        // Int.
        setOn = params["deviceOnOffStatus"] as Boolean
        flag = params["flag"] as Byte
    }

    override fun getFlag() = flag

    override fun getPayload(): ByteArray {
        val buffer = ByteBuffer.allocate(9)

        // Unlike the per-node commands, this id is not byte-reversed.
        buffer.put(getLongBuffer(nodeId))
        buffer.put(if (setOn) 1.toByte() else 0.toByte())
        return buffer.array()
    }

    override fun getCommandId() = 0x32.toByte()
}
