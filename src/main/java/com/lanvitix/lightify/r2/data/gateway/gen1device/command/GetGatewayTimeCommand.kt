/*
 * Builds command 122 with flag 1, whose payload starts with a report type byte. Type 1 also
 * carries the gateway time as the bytes of its decimal string. setParams replaces the report type
 * given to the constructor.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger

import java.nio.ByteBuffer

class GetGatewayTimeCommand(requestId: Int, private var reportType: Int, logger: ILogger) : CommandBase(requestId, logger) {

    override fun getFlag(): Byte = 1

    override fun getCommandId(): Byte = 122

    var time = ""

    override fun setParams(params: Map<String, Any>) {
        reportType = params["request_type"] as Int
        // For type 1, a gatewayTime of 12345 becomes the string "12345". Other types drop the
        // time.
        time = if (reportType == 1) (params["gatewayTime"] as Long).toString() else ""
    }

    override fun getPayload(): ByteArray {
        // Type 0 and every type other than 1 give the same one-byte payload. Type 1 uses a 16-byte
        // buffer that stays zero past the written bytes.
        when(reportType) {
            0 -> {
                val buffer = ByteBuffer.allocate(1)
                buffer.put(reportType.toByte())
                return buffer.array()
            }
            1 -> {
                val buffer = ByteBuffer.allocate(16)
                buffer.put(reportType.toByte())
                buffer.put(getByteArray(time))
                return buffer.array()
            }
            else -> {
                val buffer = ByteBuffer.allocate(1)
                buffer.put(reportType.toByte())
                return buffer.array()
            }
        }
    }
}
