/*
 * Decodes one zone record from a local device into id, name and index, then exposes them as a
 * field map. The record holds a 2-byte little-endian index at offset 0 and a 16-byte name at
 * offset 2. All three values are read once in the init block, and makeFieldsMap only returns the
 * stored results.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger

/**
 * Zone or group is a logical collection of lights.
 * Zone ID is a concatenation of the configured group id prefix and a 2-digit number
 */
class LocalZoneParser(
    db: IDBService,
    private val zoneData: ByteArray,
    private val appConfig: IAppConfiguration,
    logger: ILogger
) : LocalBaseParser(db, zoneData, logger) {
    private var groupId = ""
    private var groupName = ""
    private var groupIndex = 0

    // Zone: Index LSB ; Bulb name [0x00] >> Index 0 & 1 ; Name 2 - 17
    private var GROUP_ID_START_INDEX = 0
    private val GROUP_ID_BYTES_SIZE = 2
    private val GROUP_NAME_START_INDEX = 2
    private val GROUP_NAME_BYTE_SIZE = 16
    private val BYTE_BUFFER_SIZE = 18

    /**
     * Runs after the offset constants above are set, so it must stay below them.
     */
    init {
        groupId = readGroupId()
        groupName = readGroupName()
        groupIndex = readGroupIndex()
    }

    fun getGroupIndex(): Int {
        // Short data gives -1 here, while readGroupIndex gives 0 for the same case.
        if (zoneData.size < GROUP_ID_BYTES_SIZE) {
            return -1
        }
        return littleEndianConversion(read(GROUP_ID_START_INDEX, GROUP_ID_BYTES_SIZE))
    }


    private fun readGroupId(): String {
        if (zoneData.size < GROUP_ID_BYTES_SIZE) {
            return ""
        }
        val index = littleEndianConversion(read(GROUP_ID_START_INDEX, GROUP_ID_BYTES_SIZE))
        // Index 3 gives the prefix plus 03; indices of 100 or more keep all their digits.
        return "${appConfig.groupIdPrefix}${"%02d".format(index)}"
    }

    private fun readGroupIndex(): Int {
        if (zoneData.size < GROUP_ID_BYTES_SIZE) {
            return 0
        }
        return littleEndianConversion(read(GROUP_ID_START_INDEX, GROUP_ID_BYTES_SIZE))
    }

    private fun readGroupName(): String {
        // The name needs the full 18 bytes, so a record holding only the index leaves it empty.
        if (zoneData.size < BYTE_BUFFER_SIZE) {
            return ""
        }
        return getStringDataFromHexArray(read(GROUP_NAME_START_INDEX, GROUP_NAME_BYTE_SIZE))
    }

    override fun makeFieldsMap(): Map<String, Any?> {
        val zoneParams: MutableMap<String, Any?> = mutableMapOf(
            "associatedDeviceId" to deviceId,
            "id" to groupId,
            "name" to groupName,
            "groupIndex" to groupIndex
        )
        return zoneParams
    }
}
