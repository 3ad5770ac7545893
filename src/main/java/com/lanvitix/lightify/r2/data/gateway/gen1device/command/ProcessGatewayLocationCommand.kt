/*
 * Reads or writes the gateway location with command 0x71 and flag 1. The type fixed at
 * construction decides whether the payload is the type byte alone or the type followed by the
 * location text.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class ProcessGatewayLocationCommand(requestId: Int, private val type: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    private var locationString: String = ""
    override fun setParams(params: Map<String, Any>) {
        locationString = if (type == 1) {
            // Calling toString on a missing key yields "null" rather than throwing.
            params["gatewaylocation"].toString()
        } else {
            ""
        }
    }

    override fun getPayload(): ByteArray {
        return if (type != 1) {
            ByteBuffer.allocate(1).put(type.toByte()).array()
        } else {
            // The 33 bytes hold the type plus up to 32 location bytes. Shorter text is
            // zero-padded, and longer text makes put throw BufferOverflowException.
            ByteBuffer.allocate(33).put(type.toByte()).put(getByteArray(locationString)).array()
        }
    }

    override fun getCommandId(): Byte {
        return 0x71
    }

    override fun getFlag(): Byte {
        return 0x01
    }
}
