/*
 * Sends command 0xF3 with a free-form action string. The string is logged at debug level and
 * encoded by getByteArray into a fixed 256-byte payload.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class SetDeviceActionCommand(requestId: Int, logger: ILogger) : CommandBase(requestId, logger) {

    private var action: String = ""

    override fun setParams(params: Map<String, Any>) {
        // If the key is absent, calling toString on null yields the text "null".
        action = params["action"].toString()
    }

    override fun getFlag() = 0.toByte()

    override fun getPayload(): ByteArray {
        logger.debug("Gateway Command-ByteBuffer Final - action: $action")
        var byteArray = getByteArray(action)
        // Bytes after the encoded action stay zero, and an encoding longer than 256 bytes makes
        // put throw BufferOverflowException.
        return ByteBuffer.allocate(256).put(byteArray).array()
    }

    override fun getCommandId() = 0xF3.toByte()
}
