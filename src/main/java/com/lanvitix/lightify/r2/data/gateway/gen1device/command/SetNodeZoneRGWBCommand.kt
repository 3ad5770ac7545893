/*
 * Encodes a colour request for one node. setParams reads four channels as Ints. getPayload writes
 * the reversed node id, then the red, green, blue and alpha bytes, then the step time as a char,
 * all into 14 bytes. setParams must run first because nodeId is lateinit.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetNodeZoneRGWBCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var flag: Byte = 0
    private lateinit var nodeId: ByteArray
    private var red: Byte = 0
    private var green: Byte = 0
    private var blue: Byte = 0
    private var alpha: Byte = 0

    override fun getCommandId(): Byte = 0x36

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"] as Byte
        // Each channel keeps only its low 8 bits, so 255 is sent as 0xFF and 256 as 0x00.
        red = (params["rgbColorRed"] as Int).toByte()
        green = (params["rgbColorGreen"] as Int).toByte()
        blue = (params["rgbColorBlue"] as Int).toByte()
        alpha = (params["rgbColorAlpha"] as Int).toByte()
    }

    override fun getPayload(): ByteArray {
        // A new ByteBuffer is big-endian by default, so putChar writes the high byte of the step
        // time first.
        return ByteBuffer.allocate(14)
                .put(getLongBuffer(nodeId.reversedArray()))
                .put(red)
                .put(green)
                .put(blue)
                .put(alpha)
                .putChar(getStepTime())
                .array()
    }

    override fun getFlag(): Byte = flag
}
