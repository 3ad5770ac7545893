/*
 * Sends key-value requests with command 0x29 and flag 1. The constructor's report type chooses
 * which params setParams reads and the payload layout: a position for types 0 and 1, a key for 2,
 * 4 and 5, and a key plus value for 3 and 6.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class ProcessKeyValuePairCommand(requestId: Int, private val reportType: Int, logger: ILogger) :
    CommandBase(requestId, logger) {
    /**
     * Only types 0 and 1 read this value. Other types send its current value, which is 0 unless
     * set earlier.
     */
    private var pos: Int = 0
    private var key: String = ""
    private var value: String = ""
    override fun setParams(params: Map<String, Any>) {
        when (reportType) {
            0, 1 -> pos = params["pos"] as Int
            3, 6 -> {
                key = params["key"] as String
                value = params["value"] as String
            }
            2, 4, 5 -> key = params["key"] as String
        }

    }

    override fun getPayload(): ByteArray {
        // Unknown types fall to else and send type and pos the same way as types 0 and 1.
        return when (reportType) {
            // Three bytes are allocated but only two are written, so the third stays zero.
            0, 1 -> ByteBuffer.allocate(3).put(reportType.toByte()).put(pos.toByte()).array()
            3, 6 -> {
                // The 3139 bytes are 3 header bytes, a 64-byte key field and 3072 value bytes,
                // with unused space left zero.
                val temp = ByteBuffer.allocate(3139)
                // Padding the key to 64 bytes places the value at a fixed offset of 67.
                val keyBuffer = ByteBuffer.allocate(64)
                keyBuffer.put(getByteArray(key))
                temp.put(reportType.toByte()).put(pos.toByte()).put(0.toByte()).put(keyBuffer.array())
                    .put(getByteArray(value)).array()
            }
            // The 67 bytes are 3 header bytes plus 64 for the key. The key is written directly
            // because nothing follows it, and the tail stays zero.
            2, 4, 5 -> {
                ByteBuffer.allocate(67)
                    .put(reportType.toByte()).put(pos.toByte()).put(0.toByte()).put(getByteArray(key))
                    .array()
            }
            else -> ByteBuffer.allocate(3).put(reportType.toByte()).put(pos.toByte()).array()
        }
    }

    override fun getCommandId(): Byte {
        return 0x29
    }

    override fun getFlag(): Byte {
        return 0x01
    }
}
