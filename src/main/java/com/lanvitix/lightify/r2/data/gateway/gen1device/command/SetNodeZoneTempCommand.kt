/*
 * Encodes a colour-temperature request into a 12-byte buffer: the reversed node id, then the
 * temperature and the step time, each passed through getCharBuffer.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class SetNodeZoneTempCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var flag: Byte = 0
    private lateinit var nodeId: ByteArray
    private var colorTemp: Char = ' '

    override fun getCommandId(): Byte = 0x33

    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"] as Byte
        // toChar keeps the low 16 bits of the Int, so values from 0 to 65535 pass through
        // unchanged and 65536 becomes 0.
        colorTemp = (params["rgbTempColor"] as Int).toChar()
    }

    override fun getPayload(): ByteArray {
        return ByteBuffer.allocate(12)
                .put(getLongBuffer(nodeId.reversedArray()))
                .put(getCharBuffer(colorTemp))
                .put(getCharBuffer(getStepTime()))
                .array()
    }

    override fun getFlag(): Byte = flag
}
