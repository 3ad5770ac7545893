/*
 * Gets or sets the gateway time zone with command 0x79. request_type 1 sends the zone as decimal
 * text after the type byte, and any other type sends the type byte alone.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class GetSetGatewayTimeZoneCommand(requestId: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    private var type: Int = 0
    private var timeZone: String = ""
    override fun setParams(params: Map<String, Any>) {
        // Only type 1 reads "timezone", which must be a Long; for example, -18000 becomes the text
        // "-18000".
        type = params["request_type"] as Int
        timeZone = if (type == 1) {
            (params["timezone"] as Long).toString()
        } else {
            ""
        }
    }

    override fun getPayload(): ByteArray {
        return if (type != 1) {
            ByteBuffer.allocate(1).put(type.toByte()).array()
        } else {
            // Seven bytes hold the type plus up to six zone bytes, and shorter text leaves
            // trailing zeros.
            ByteBuffer.allocate(7).put(type.toByte()).put(getByteArray(timeZone)).array()
        }
    }

    override fun getCommandId(): Byte {
        return 0x79
    }

    override fun getFlag(): Byte {
        return 0x02
    }
}
