/*
 * Encodes a zone rename with the flag fixed at 2. getPayload turns the name into bytes through
 * getByteArray with a length of 16, then writes the reversed zone id and those bytes into a
 * little-endian buffer.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer
import java.nio.ByteOrder

class SetZoneNameCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var zoneId: ByteArray
    private lateinit var zoneName: String

    override fun getCommandId(): Byte = 0x27

    override fun getFlag() = 0x02.toByte()

    override fun setParams(params: Map<String, Any>) {
        zoneId = params["zoneId"] as ByteArray
        zoneName = params["zoneName"] as String
    }

    override fun getPayload(): ByteArray {

        val sensorNodeNameLength = 16
        val nameAsByteArray = getByteArray(zoneName, sensorNodeNameLength)
        // Wrapping the array gives a buffer at position 0, so put copies every byte of the name.
        val nameByteBuffer = ByteBuffer.wrap(nameAsByteArray)
        // The size is 2 plus the name length plus 1, so a 16-byte name gives 19. Little-endian
        // order affects only multi-byte puts, and both puts here copy raw bytes.
        return ByteBuffer.allocate(2 + nameAsByteArray.size + 1)
                .order(ByteOrder.LITTLE_ENDIAN)
                .put(getLongBuffer(zoneId.reversedArray()))
                .put(nameByteBuffer)
                .array()
    }
}
