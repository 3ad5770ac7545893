/*
 * Derives group-level UI state from the member nodes of a lighting group. Most getters look at
 * nodes that are online, switched on and support the feature, and fall back to the first node's
 * status when none match. This means they expect at least one node. The group also produces a zone
 * id from its group number, a deep copy, and a JSON summary for the controllable-item contract.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.r2.domain.converter.CCTConverter
import kotlin.math.max

class ImmutableGroup(
    @Expose override var id: String,
    @Expose var name: String,
    @Expose var groupNumber: Int,
    @Expose var nodes: List<ImmutableNode>,
    @Expose var groupIconName: String,
    override var usedCount: Long = 0,
    val createdTimeStamp: Long,
    val updatedTimeStamp: Long,
    override var isAddedToShortcut: Boolean,
) : IControllableItem {

    fun isOnline(): Boolean {
        return nodes.any { it.isOnline }
    }

    fun getColor(): Int {
        // Picks the first online, switched-on, color-capable node; if there is none, it uses the
        // first node.
        val retNode = nodes.firstOrNull { it.isOnline && it.status.isOn && it.config.isColorSupported }
        val lightStatus = retNode?.status ?: nodes[0].status
        val color =  lightStatus.getColor()
        val colorLuminance: Double = ColorUtils.calculateLuminance(color)
        // Near-black colors with luminance below 0.03 are shown as light gray, so the swatch stays
        // visible.
        return if (colorLuminance < 0.03) Color.LTGRAY else color
    }

    /**
     * Returns the highest dim among online, on, dimmable nodes. For example, dims 40 and 70 give
     * 70.
     */
    fun getDimLevel(): Int {
        var groupDim = 0
        for (node in nodes) {
            if (node.isOnline && node.status.isOn && node.config.isDimSupported) {
                groupDim = max(groupDim, node.status.dim)
            }
        }
        // Zero means no node qualified, or all qualifying nodes were at zero, so the first node's
        // dim is used.
        if (groupDim == 0) groupDim = max(groupDim, nodes[0].status.dim)
        return groupDim
    }

    fun getCctValue(): Int {
        for (node in nodes) {
            if (node.isOnline && node.status.isOn && node.config.isCCTSupported) {
                return node.status.cct
            }
        }
        return nodes[0].status.cct
    }

    /**
     * The floor starts at 2700, so the result is never above 2700. Node minimums of 3000 and 2200
     * give 2200.
     */
    fun getMinCCTValue(): Int {
        var min = 2700
        for (node in nodes) {
            val minCCT = node.config.range.min
            if (min > minCCT) min = minCCT
        }
        return min
    }

    /**
     * The ceiling starts at 6500, so the result is never below 6500 even if all nodes report less.
     */
    fun getMaxCCTValue(): Int {
        var max = 6500
        for (node in nodes) {
            val maxCCT = node.config.range.max
            if (max < maxCCT) max = maxCCT
        }
        return max
    }

    fun isOn(): Boolean {
        return nodes.any { it.isOnline && it.status.isOn }
    }

    fun isLastOperationCCT(): Boolean {
        val retNode = nodes.firstOrNull { it.isOnline && it.status.isOn }
        val lightStatus = retNode?.status ?: nodes[0].status
        return lightStatus.isLastOperationCCT
    }

    /**
     * Each online, on node adds one color, checked in order of color, then CCT converted to RGB,
     * then white for dim-only; nodes that match none add nothing.
     */
    fun initialRGBColors(): List<Int> {
        val rgbList: MutableList<Int> = ArrayList<Int>()
        for (node in nodes) {
            if (node.isOnline && node.status.isOn && node.config.isColorSupported) {
                rgbList.add(Color.parseColor(HexUtil.convertIntToHex(node.status.getColor())))
            } else if(node.isOnline && node.status.isOn && node.config.isCCTSupported) {
                rgbList.add(CCTConverter().toColor(node.status.cct))
            } else if(node.isOnline && node.status.isOn && node.config.isDimSupported) {
                rgbList.add(Color.WHITE)
            }
        }
        // Only the first three collected colors are returned.
        return if (rgbList.size > 3) rgbList.take(3) else rgbList
    }

    fun isColorSupported(): Boolean {
       return nodes.any { it.isOnline && it.config.isColorSupported }
    }

    fun isCCTSupported(): Boolean {
        return nodes.any { it.isOnline && it.config.isCCTSupported }
    }

    fun isDimSupported(): Boolean {
        return nodes.any { it.isOnline && it.config.isDimSupported }
    }

    fun isOnOffSupported(): Boolean {
        return nodes.any { it.isOnline && it.config.isOnOffSupported }
    }

    fun isDynamicPresetNotSupported(): Boolean {
        // True only when every node is online and has no minimum version for dynamic curves; a
        // single offline node makes it false.
        return nodes.all { it.isOnline && it.config.minVersionForDynamicCurve.isNullOrBlank() }
    }

    fun toZoneId(targetLength: Int = 16): ByteArray {
        // The group number is rendered as a hex string of targetLength characters, then converted
        // to bytes.
        return ByteArrayConverter().toBytes(HexUtil.intToHexString(groupNumber, targetLength))
    }

    override fun toString(): String {
        return "id=$id,name=$name,group_number=$groupNumber"
    }

    /**
     * Nodes are cloned one by one, so editing the copy's nodes leaves this group's nodes
     * unchanged.
     */
    fun clone() = ImmutableGroup(
        id,
        name,
        groupNumber,
        nodes.map { it.clone() },
        groupIconName,
        usedCount,
        createdTimeStamp,
        updatedTimeStamp,
        isAddedToShortcut
    )

    fun getAverageBrightness(): Int {
        var count = 0
        var groupDimSum = 0
        // While any node is on, only on nodes are averaged; when all are off, every online
        // dimmable node counts. Integer division truncates, so 50 and 75 average to 62.
        if(isOn()) {
            for (node in nodes) {
                if (node.isOnline && node.status.isOn && node.config.isDimSupported) {
                    groupDimSum += node.status.dim
                    count++
                }
            }
        } else{
            for (node in nodes) {
                if (node.isOnline && node.config.isDimSupported) {
                    groupDimSum += node.status.dim
                    count++
                }
            }
        }
        // With no qualifying node, this falls back to getDimLevel.
        return if(count == 0) getDimLevel() else (groupDimSum/count)
    }

    fun getAverageCCT(): Int {
        var count = 0
        var groupCCTSum = 0
        if(isOn()) {
            for (node in nodes) {
                if (node.isOnline && node.status.isOn && node.config.isCCTSupported) {
                    groupCCTSum += node.status.cct
                    count++
                }
            }
        } else{
            for (node in nodes) {
                if (node.isOnline && node.config.isCCTSupported) {
                    groupCCTSum += node.status.cct
                    count++
                }
            }
        }
        // With no qualifying node, this falls back to the first on CCT node or the first node's
        // CCT.
        return if(count == 0) getCctValue() else (groupCCTSum/count)
    }

    override fun toJSON(): JsonObject {
        val group_set = JsonObject()
        group_set.addProperty("id", id)
        group_set.addProperty("name", name)
        group_set.addProperty("groupNumber", groupNumber)
        group_set.addProperty("groupIconName", groupIconName)
        group_set.addProperty("isAddedToShortcut", isAddedToShortcut)
        group_set.addProperty("usedCount", usedCount)
        group_set.addProperty("groupMembers", nodes.size)
        var membersName = ""
        for(node in nodes){
            membersName += node.name + ","
        }
        // Drops the trailing comma, so names A and B become "A,B".
        val positionToRemove = membersName.length - 1
        membersName = membersName.substring(0, positionToRemove)
        group_set.addProperty("nodes", membersName)
        return group_set
    }
}
