/*
 * Builds the field map of one schedule from a local device's raw start and stop records. The slot
 * index yields the schedule number and id, the records are decoded to strings, and all are passed
 * to one ScheduleParser whose map makeFieldsMap returns after logging.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.cloud.parser.ScheduleParser
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.ILogger

class LocalScheduleParser(db: IDBService, startSlotIndex: Int, startScheduleData: ByteArray, stopScheduleData: ByteArray, private val logger: ILogger) : LocalBaseParser(db, startScheduleData, logger) {
    // Each schedule occupies two slots; schedule indices start at 1
    private val scheduleIndex: Int = startSlotIndex.div(2) + 1
    /**
     * An empty record gives an empty string instead of being decoded.
     */
    internal val startScheduleString: String = if (startScheduleData.isNotEmpty()) { getStringDataFromHexArray(startScheduleData) } else {""}
    internal val stopScheduleString: String = if (stopScheduleData.isNotEmpty()) { getStringDataFromHexArray(stopScheduleData) } else {""}
    internal val scheduleId: String = "schedule" + "%02d".format(scheduleIndex)
    /**
     * Initialized last because it reads the properties above it; slot 4 gives index 3 and id
     * schedule03.
     */
    val parser = ScheduleParser(db, deviceId, scheduleIndex, scheduleId, startSlotIndex, startScheduleString, stopScheduleString, null)

    override fun makeFieldsMap(): Map<String, Any> {
        logger.info("Schedule Data in local - Index: $scheduleIndex and start is: $startScheduleString and end is: $stopScheduleString")
        return parser.makeFieldsMap()
    }
}
