/*
 * Sends command 0x13 with flag 0 and a one-byte payload taken from the report type given at
 * construction, so no setParams override is needed.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

class GetNodesListCommand(requestId: Int, reportType: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    private val payloadValue: Int = reportType
    override fun getPayload(): ByteArray {
        // toByte keeps only the low 8 bits, so reportType 256 is sent as 0 and 255 as 0xFF.
        return byteArrayOf(payloadValue.toByte())
    }

    override fun getCommandId(): Byte {
        return 0x13
    }

    override fun getFlag(): Byte {
        return 0x00
    }
}
