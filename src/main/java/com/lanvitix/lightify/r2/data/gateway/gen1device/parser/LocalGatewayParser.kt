/*
 * Decodes one gateway attribute payload, chosen by gatewayDataType, into a key-value map or into a
 * MemoryMapModel. makeFieldsMap dispatches to a single initField method, which reads bytes through
 * the base parser's read helpers and adds keys to a map that already holds the id. parseMemory
 * instead writes flash or heap figures straight into the model it is given. The SYS_OTA_CHIPNAME_3
 * and ZIGBEE_PARAM attributes share a dash-separated status string, and ZIGBEE_PARAM rewrites two
 * parts of the copy stored in the db.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.GatewayAttributesEnum
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.domain.device.ILogger

/**
 * gatewayData is the payload that LocalDeviceDataParser has already stripped of its 9-byte header.
 * It is handed to the base parser, whose startIndexForRead is reset before each decode.
 */
class LocalGatewayParser(
    val db: IDBService,
    private val gatewayData: ByteArray,
    private val gatewayDataType: GatewayAttributesEnum,
    val logger: ILogger
) : LocalBaseParser(db, gatewayData, logger) {
    /**
     * parse the remaining data and return the map to be cached in db
     */
    override fun makeFieldsMap(): Map<String, Any> {
        // Every map starts with the id taken from the base parser, even for types that add nothing
        // else. Each call reads the data from its start, as the other parsers do.
        startIndexForRead = 0
        val mutableMap = mutableMapOf<String, Any>("id" to deviceId)
        // The memory types and any other type not listed fall through to else and yield a map that
        // holds only the id. parseMemory handles the memory types.
        return when (gatewayDataType) {
            GatewayAttributesEnum.SOC1 -> initFieldSOC1(mutableMap)
            GatewayAttributesEnum.SOC2 -> initFieldSOC2(mutableMap)
            GatewayAttributesEnum.TIMEZONE -> initFieldTimeZone(mutableMap)
            GatewayAttributesEnum.DST -> initFieldDST(mutableMap)
            GatewayAttributesEnum.LOCATION -> initFieldLocation(mutableMap)
            GatewayAttributesEnum.SUNRISE_SUNSET_TIME -> initFieldSunriseSunsetTime(mutableMap)
            GatewayAttributesEnum.GATEWAY_TIME -> initGatewayTime(mutableMap)
            GatewayAttributesEnum.GATEWAY_NAME -> initFieldGatewayName(mutableMap)
            GatewayAttributesEnum.OTA_STATUS -> initFieldOTAStatus(mutableMap)
            GatewayAttributesEnum.ZIGBEE_PARAM -> initFieldZigbeeParam(mutableMap)
            GatewayAttributesEnum.SYS_OTA_CHIPNAME_3 -> initFieldSysOtaChipname3(mutableMap)
            else -> mutableMap
        }
    }

    private fun initFieldSOC1(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        //reads
        val a: Byte = read()
        val b: Byte = read()
        val c: Byte = read()
        val d: Byte = read()

        // Each Byte interpolates as a signed decimal, so a byte above 127 prints as negative; for
        // example, 0xC8 prints as -56.
        mutableMap["mc200Version"] = "$a.$b.$c.$d"
        return mutableMap
    }

    private fun initFieldSOC2(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        //reads
        val a: Byte = read()
        val b: Byte = read()
        val c: Byte = read()
        val d: Byte = read()

        // Same four-byte layout as SOC1, stored under the mz100Version key.
        mutableMap["mz100Version"] = "$a.$b.$c.$d"
        return mutableMap
    }

    private fun initFieldSysOtaChipname3(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        //reads
        val firstStatus: Byte = read()
        val secondStatus: Byte = read()
        val thirdStatus: Byte = read()
        val forthStatus: Byte = read()

        // Builds a five-part string whose last part is KO only when all four bytes are zero. For
        // example, 1, 0, 3, 0 gives 1-0-3-0-OK and 0, 0, 0, 0 gives 0-0-0-0-KO.
        // initFieldZigbeeParam later replaces parts 3 and 4 of the stored copy.
        var status = "$firstStatus-$secondStatus-$thirdStatus-$forthStatus-"
        status += when (status) {
            "0-0-0-0-" -> "KO"
            else -> "OK"
        }

        logger.info("Sys OTA ChipName 3 is $status")

        mutableMap["sysOtaChipName3"] = status
        return mutableMap
    }

    /**
     * parse 6 bytes data for the time zone info
     */
    private fun initFieldTimeZone(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        mutableMap["gatewayTimezone"] = getStringDataFromHexArray(read(6))
        return mutableMap
    }

    /**
     * parse 1 byte of data for the day light saving
     */
    private fun initFieldDST(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        // Only a byte of exactly 1 counts as DST on; every other value gives false.
        mutableMap["gatewayDST"] = readSingleByte().toInt() == 1
        return mutableMap
    }

    /**
     * parse 32 bytes of data for the location
     */
    private fun initFieldLocation(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        mutableMap["gatewayLocation"] = getStringDataFromHexArray(read(32))
        return mutableMap
    }

    /**
     * parse 12 bytes of data for the sunrise sunset time
     */
    private fun initFieldSunriseSunsetTime(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        mutableMap["sunriseSunsetTime"] = getStringDataFromHexArray(read(12))
        return mutableMap
    }

    private fun initGatewayTime(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        // the epoch time is only read when the data is long enough to contain it
        if (gatewayData.size >= 34) {
            // The 4 bytes at offset 30 are parsed as one base-16 number of seconds and scaled to
            // milliseconds. For example, the hex string 00000064 gives 100 * 1000 = 100000.
            mutableMap["epochTime"] = (getHexString(read(30, 4)).toLong(16)) * 1000
        }
        return mutableMap
    }

    /**
     * parse 32 bytes of data for the gateway name
     */
    private fun initFieldGatewayName(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        // Reads with an explicit offset of 0, so the name always comes from the start of the
        // payload.
        mutableMap["name"] = getStringDataFromHexArray(read(0, 32))
        return mutableMap
    }

    /**
     * parse 4 bytes of data for the OTA update status of SOC1 and SOC2
     */
    private fun initFieldOTAStatus(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        val soc1UpdateStatus = getHexString(read(2))
        val soc2UpdateStatus = getHexString(read(2))

        logger.info("OTA SOC1 status is $soc1UpdateStatus")
        logger.info("OTA SOC2 status is $soc2UpdateStatus")

        // A blank hex string leaves the key out, so no default status is stored. Two bytes give at
        // most FFFF, which fits an Int.
        if(soc1UpdateStatus.isNotBlank()) {
            mutableMap["mc200UpdateStatus"] = soc1UpdateStatus.toInt(16)
        }
        if(soc2UpdateStatus.isNotBlank())
            mutableMap["mz100UpdateStatus"] = soc2UpdateStatus.toInt(16)

        return mutableMap
    }

    /**
     * parse the zigbee params into the sys OTA chip name 3 status
     */
    private fun initFieldZigbeeParam(mutableMap: MutableMap<String, Any>): MutableMap<String, Any> {
        // Gets the active device's stored status with a blocking call. The result is null when
        // there is no active device or it has no status.
        var existingInfo = db.getActiveDeviceBlocking()?.sysOTAChipName3Status

        val networkBusy: Byte = read()
        val UTC = getHexString(read(2))

        if (!existingInfo.isNullOrBlank()) {
            val array = existingInfo.split("-").toMutableList()
            // Only the third and fourth parts are replaced and the rest are kept. For example, a
            // stored 1-0-3-0-OK with busy byte 5 and UTC hex h becomes 1-0-5-h-OK.
            if(array.size >= 5){
                array[2] = networkBusy.toString()
                array[3] = UTC
                existingInfo = array.joinToString("-")
            } else {
                // A stored string with fewer than five parts, like a missing or blank one, is
                // replaced by a fresh six-part string with zeros around the new values.
                existingInfo = "0-0-$networkBusy-$UTC-0-OK"
            }
        } else {
            existingInfo = "0-0-$networkBusy-$UTC-0-OK"
        }

        mutableMap["sysOtaChipName3"] = existingInfo
        return mutableMap
    }

    /**
     * Reads 4-byte fields in order and parses each as base 16. A field above 7FFFFFFF makes
     * toInt(16) throw NumberFormatException.
     */
    fun parseMemory(memoryMapModel: MemoryMapModel) {
        when (gatewayDataType) {
            GatewayAttributesEnum.FLASH_MEMORY -> {
                val currentFlash = getHexString(read(4))
                val totalFlash = getHexString(read(4))
                memoryMapModel.currentFlash = currentFlash.toInt(16)
                memoryMapModel.totalFlash = totalFlash.toInt(16)
            }
            GatewayAttributesEnum.HEAP_MEMORY -> {
                // Heap data carries four fields in a fixed order: current heap, free heap, failed
                // allocations and biggest block.
                val currentHeap = getHexString(read(4))
                val currentFreeHeap = getHexString(read(4))
                val numberOfFailedAllocations = getHexString(read(4))
                val biggestHeapBlock = getHexString(read(4))
                memoryMapModel.currentHeap = currentHeap.toInt(16)
                memoryMapModel.currentFreeHeap = currentFreeHeap.toInt(16)
                memoryMapModel.numberOfFailedAllocations = numberOfFailedAllocations.toInt(16)
                memoryMapModel.biggestHeapBlock = biggestHeapBlock.toInt(16)
            }
            else -> {
                //do nothing
            }
        }
    }

}
