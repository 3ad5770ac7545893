/*
 * Fades a node on or off. The command id is 0xDB for a fade to on and 0xDC for a fade to off,
 * chosen from fade_transition_to in setParams. The payload is the reversed node id through
 * getLongBuffer followed by a two-byte duration.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class SetFadeOnOffCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var nodeId: ByteArray
    private var flag: Byte = 0
    private var transitionToOn: Boolean = true
    private var transitionTime: Int = 0

    /**
     * transitionToOn defaults to true, so this returns 0xDB until setParams sets it.
     */
    override fun getCommandId() =
            (if (transitionToOn) 0xDB.toByte() else 0xDC.toByte())


    override fun setParams(params: Map<String, Any>) {
        nodeId = params["id"] as ByteArray
        flag = params["flag"] as Byte
        transitionToOn = params["fade_transition_to"] as Boolean
        transitionTime = params["transitionTime"] as Int
    }

    override fun getFlag() = flag

    override fun getPayload(): ByteArray {
        val idBuffer: ByteArray = nodeId.reversedArray()
        val buffer = ByteBuffer.allocate(10)

        buffer.put(getLongBuffer(idBuffer))

        // Integer division drops the remainder, so 2500 gives 25 and 250 gives 2. toShort then
        // keeps only the low 16 bits.
        val duration = transitionTime/100
        val byteBuffer = ByteBuffer.allocate(2)
        byteBuffer.putShort(duration.toShort())
        // putShort writes big-endian, so reversing the bytes makes the duration little-endian: 25
        // is sent as 0x19 0x00.
        buffer.put(byteBuffer.array().reversedArray())
        return buffer.array()
    }

}
