/*
 * Manages schedule slots with command 0x76 and flag 1. The report type from the constructor
 * decides whether setParams reads an index and slot data, and whether the payload carries them.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.command

import com.lanvitix.lightify.r2.data.gateway.CommandBase
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

class ProcessScheduleCommand(requestId: Int, private val reportType: Int, logger: ILogger) :
    CommandBase(requestId, logger) {

    private var index: Int = 0
    private var scheduleSlotData: String = ""
    override fun setParams(params: Map<String, Any>) {
        // Types 1 to 4 address a slot by index, and only type 1 also supplies slot content.
        if ((reportType == 1) || (reportType == 2) || (reportType == 3) || reportType == 4) {
            index = params["index"] as Int
        }
        if (reportType == 1)
            scheduleSlotData = params["scheduleSlotData"] as String
    }

    override fun getPayload(): ByteArray {
        return when (reportType) {
            1, 2, 3, 4 -> {
                // The 42 bytes hold type, index and up to 40 slot bytes. For types 2 to 4 the slot
                // text is not read, so normally only the index follows, then zeros.
                ByteBuffer.allocate(42).put(reportType.toByte())
                    .put(index.toByte()).put(getByteArray(scheduleSlotData)).array()
            }
            // Type 0 and every unlisted type send the type byte alone.
            0 -> {
                ByteBuffer.allocate(1).put(reportType.toByte()).array()
            }
            else -> {
                ByteBuffer.allocate(1).put(reportType.toByte()).array()
            }
        }
    }

    override fun getCommandId(): Byte {
        return 0x76
    }

    override fun getFlag(): Byte {
        return 0x01
    }
}
