/*
 * Decodes a raw scene report into a field map: the mood id and index from byte 0, the name from
 * bytes 2-17, and a group id from the lowest set bit of the mask in bytes 18-19. The map is
 * rebuilt from sceneData on each makeFieldsMap call, not in the constructor.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder

class LocalSceneParser(
    val db: IDBService,
    val sceneData: ByteArray,
    logger: ILogger,
    private val appConfig: IAppConfiguration
) : LocalBaseParser(db, sceneData, logger) {

    override fun makeFieldsMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            "associatedDeviceId" to deviceId
        )
        initFields(map)
        return map
    }

    private fun initFields(map: MutableMap<String, Any?>): Map<String, Any?> {
        startIndexForRead = 0
        map["id"] = appConfig.moodIdPrefix + String.format(
            "%02d",
            getSceneIndex(sceneData)
        )
        map["name"] =
            getStringDataFromHexArray(sceneData.copyOfRange(2, 18))
        map["moodIndex"] = getSceneIndex(sceneData)

        // groupId is left out entirely when no bit of the group mask is set.
        if (getSceneAssociatedGroupIndex(sceneData) != -1)
            map["groupId"] =
                appConfig.groupIdPrefix + String.format(
                    "%02d",
                    getSceneAssociatedGroupIndex(sceneData)
                )

        return map
    }

    private fun getSceneAssociatedGroupIndex(sceneData: ByteArray): Int {
        val groupBytes = ByteBuffer.allocate(2)

        // The two mask bytes are decoded low byte first and then turned into a binary string whose
        // width comes from maxGroupCount.
        groupBytes.put(sceneData, 18, 2).order(ByteOrder.LITTLE_ENDIAN).rewind()
        val groupShort = groupBytes.short
        val group = HexUtil.intToBinary(groupShort.toInt(), appConfig.maxGroupCount)
        var bit = 1
        var foundGroup = false

        // scan the group mask from the lowest bit for the first set bit
        do {
            // The last character is checked first, so bit counts upward from the lowest bit; a
            // string ending in "100" stops at bit 3.
            val g = "" + group.toCharArray()[group.length - bit]
            if (g.toInt() == 1) {
                foundGroup = true
                break
            }
            bit++
        } while (bit <= appConfig.maxGroupCount)
        // Returns the 1-based position of the lowest set bit, so only one group is reported even
        // when several bits are set.
        return if (!foundGroup)
            -1
        else
            bit
    }

    fun getSceneIndex(responseArray: ByteArray): Int {
        return littleEndianConversion(responseArray.copyOfRange(0, 1))
    }
}
