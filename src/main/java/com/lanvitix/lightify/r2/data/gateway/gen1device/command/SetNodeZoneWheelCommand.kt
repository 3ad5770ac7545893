/*
 * Encodes a start/stop request with a transition time for one node into an 11-byte buffer: the
 * node id, then the startStopValue byte, then the transition time through getCharBuffer.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetNodeZoneWheelCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var flag: Byte = 0
    private lateinit var nodeId: ByteArray
    private var transitionTime: Char = ' '
    private var startStopValue: Byte = 0

    override fun getCommandId(): Byte = 0xd5.toByte()

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        // These two values are cast directly with no conversion, so callers must supply a Char and
        // a Byte. An Int in the map throws ClassCastException.
        transitionTime = params["transitionTime"] as Char
        startStopValue = params["startStopValue"] as Byte
    }

    override fun getPayload(): ByteArray {
        return ByteBuffer.allocate(11)
                .put(getLongBuffer(nodeId))
                .put(startStopValue)
                .put(getCharBuffer(transitionTime))
                .array()
    }

    override fun getFlag(): Byte = flag
}
