/*
 * Turns a raw integer device type into a node type and serializes a group's current node states
 * into the mood configuration JSON. getNodeConfigStringForMood builds one NodeConfigModel per node
 * and attaches the list to the mood config. It then embeds that config as a JSON tree in the outer
 * model, adds the epoch time and serializes the whole model with Gson.
 */
package com.lanvitix.lightify.r2.data.utils

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.model.moodconfig.MoodConfigModel
import com.lanvitix.lightify.r2.data.model.moodconfig.NodeConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.utils.HexUtil

object DataUtil {

    /**
     * Several codes share one type: 4, 7 and 9 all map to FOUR_BUTTON_SWITCH. Any code not listed,
     * including 0, 5, 6, 8 and 10, falls through to LIGHT.
     */
    fun getNodeType(type: Int): NodeTypeEnum {
        when (type) {
            1 -> return NodeTypeEnum.PLUG
            2 -> return NodeTypeEnum.TWO_BUTTON_SWITCH
            3 -> return NodeTypeEnum.THREE_BUTTON_SWITCH
            4, 7, 9 -> return NodeTypeEnum.FOUR_BUTTON_SWITCH
            11 -> return NodeTypeEnum.MOTION_SENSOR
            12 -> return NodeTypeEnum.CONTACT_SENSOR
            13 -> return NodeTypeEnum.MOTION_DAYLIGHT_SENSOR
        }
        return NodeTypeEnum.LIGHT
    }

    fun getNodeConfigStringForMood(
        group: ImmutableGroup,
        epochTime: Long
    ): String {
        val moodConfigModel = MoodConfigModel()

        val config = moodConfigModel.getMoodConfigModel()
        val nodeConfigList = mutableListOf<NodeConfigModel>()
        for (node in group.nodes) {
            val nodeConfigModel = NodeConfigModel()
            // The node id is taken from the last two characters of the string id, so "A1B207"
            // gives 7. This throws if the id is shorter than two characters or its tail is not
            // numeric.
            nodeConfigModel.id = node.id.substring(node.id.length - 2).toInt()
            nodeConfigModel.isOn = node.status.isOn

            // Colour nodes get the hex string from HexUtil with "FF" appended. Nodes without
            // colour support always get the fixed value "#FFFFFFFF".
            nodeConfigModel.color = if (node.config.isColorSupported) {
                val formattedColorStr = HexUtil.convertIntToHex(node.status.getColor())
                "${formattedColorStr}FF"
            } else {
                "#FFFFFFFF"
            }
            nodeConfigModel.cctValue = node.status.cct
            nodeConfigModel.dim = node.status.dim
            // This is 2 when the node's last operation was CCT, otherwise 3.
            nodeConfigModel.lastOperation = if (node.isLastOperationCCT) 2 else 3
            nodeConfigList.add(nodeConfigModel)
        }
        // If getMoodConfigModel returns null, no node list is attached and the null config is what
        // gets serialized.
        config?.setNodeConfigList(nodeConfigList)

        moodConfigModel.dataElement = Gson().toJsonTree(config)
        moodConfigModel.epochTime = epochTime
        return Gson().toJson(moodConfigModel)
    }
}
