/*
 * Turns a comma separated scene string into stored nodes that carry the state the scene gives
 * them. Index 9 of the string holds the device count, and nine fields per device follow from index
 * 10. Each record is parsed, looked up in the database, and has its node updated in place. Any
 * parse failure yields an empty list.
 */
package com.lanvitix.lightify.r2.domain.parser

import android.graphics.Color
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus
import java.text.DecimalFormat
import org.apache.commons.lang3.StringUtils

/**
 *    Parses a comma separated scene configuration into the nodes of the scene
 */
class CSVSceneConfigParser {

    /**
     * Serves both as the index of the device count and as the number of fields per device.
     */
    private val DEVICE_INFO_LENGTH = 9
    private val STR_COMMA = ","
    private val mFormatter = DecimalFormat("00")

    /**
     * Parse the sceneConfigAttr into a list of nodes carrying their scene state
     * @return list of nodes otherwise empty list
     */
    fun parse(db:IDBService, sceneConfigAttr: String): List<ImmutableNode> {
        val lights = mutableListOf<ImmutableNode>()
        try {
            if (!StringUtils.isEmpty(sceneConfigAttr)) {
                val splitData = sceneConfigAttr.split(STR_COMMA.toRegex()).toTypedArray()
                val length = Integer.parseInt(splitData[0])
                val deviceInfoCount = Integer.parseInt(splitData[DEVICE_INFO_LENGTH])
                val devicesAttr = splitData.copyOfRange(10, splitData.size)
                var i = 0
                while (i < deviceInfoCount) {
                    // Device i spans fields 9i to 9i+8 of the tail, so device 1 takes indices 9 to
                    // 17. A string shorter than the count implies makes copyOfRange throw.
                    val deviceInfoArr = devicesAttr.copyOfRange(DEVICE_INFO_LENGTH * i, DEVICE_INFO_LENGTH + DEVICE_INFO_LENGTH * i)
                    // Devices with no stored node are skipped.
                    parseLight(db, length, deviceInfoArr)?.let {
                        lights.add(it)
                    }
                    ++i
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return lights
    }

    private fun parseLight(db:IDBService, sceneNumber:Int, lightConfig: Array<String>): ImmutableNode? {
        // Pads the id to two digits, so 7 becomes device07.
        val deviceId = mFormatter.format(Integer.valueOf(lightConfig[0]))
        val isTurnedOnStr: Boolean =  lightConfig[1] == "1"
        val colorAlpha = Integer.valueOf(lightConfig[5])
        val colorRed = Integer.valueOf(lightConfig[2])
        val colorGreen = Integer.valueOf(lightConfig[3])
        val colorBlue = Integer.valueOf(lightConfig[4])
        val colorRGB = Color.argb(colorAlpha, colorRed, colorGreen, colorBlue)
        val whiteCCTValue = Integer.valueOf(lightConfig[6])
        val brightPercentageValue = Integer.valueOf(lightConfig[7])
        // Only mode value 2 marks CCT.
        val isCCTMode = Integer.valueOf(lightConfig[8]) == 2
        val id = "device$deviceId"
        val stats = NodeStateStatus(isTurnedOnStr, colorRGB, whiteCCTValue, brightPercentageValue, isCCTMode)
        // Blocking database call; the node it returns is changed in place and handed back with the
        // scene state.
        val node = db.getNodeByIdBlocking(id)
        node?.actualStatus = stats
        node?.isLastOperationCCT = isCCTMode
        return node
    }

}
