/*
 * Builds command 0x28, which renames a device. setParams takes the MAC bytes and the new name, and
 * getPayload writes the byte-reversed MAC through getLongBuffer followed by the name encoded by
 * getByteArray with a length argument of 16. Both fields are lateinit, so setParams must run
 * first.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer
import java.nio.ByteOrder

class RenameDeviceCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private lateinit var devicMac: ByteArray
    private lateinit var deviceName: String

    override fun getFlag(): Byte = 0x00

    override fun setParams(params: Map<String, Any>) {
        devicMac = params["deviceMac"] as ByteArray
        deviceName = params["deviceName"] as String
    }

    override fun getPayload(): ByteArray {
        val bytesName = getByteArray(deviceName, 16)
        val byteBuffer = ByteBuffer.wrap(bytesName)
        // The buffer is sized as 8 bytes plus the length of the encoded name.
        val payloadBuffer = ByteBuffer.allocate(8 + bytesName.size).order(ByteOrder.LITTLE_ENDIAN)
        payloadBuffer.put(getLongBuffer(devicMac.reversedArray()))
                .put(byteBuffer)
        return payloadBuffer.array()
    }

    override fun getCommandId() = 0x28.toByte()
}
