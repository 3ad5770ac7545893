/*
 * Holds a mood, a named set of per-node light settings tied to a group, and turns it into a Gson
 * JsonObject or a short list of preview colors. toJSON nests the group and also flattens its id,
 * name and node count, and writes the separately held config string. initialRGBColors reads each
 * node's live status. clone copies the group and nodes and then copies the config string, which
 * the constructor does not take.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import android.graphics.Color
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.lanvitix.lightify.r2.domain.converter.CCTConverter

class ImmutableMood(
    @Expose override var id: String,
    @Expose var name: String,
    @Expose var moodIndex: Int,
    @Expose var group: ImmutableGroup,
    @Expose var moodBackgroundResourceImage: String,
    override var usedCount: Long = 0L,
    val createdTimeStamp: Long,
    private val updatedTimeStamp: Long,
    @Expose var nodeConfigs: List<ImmutableNode>,
    override var isAddedToShortcut: Boolean
) : IControllableItem {

    override fun toJSON(): JsonObject {

        val mood = JsonObject()
        mood.addProperty("id", id)
        mood.addProperty("name", name)
        mood.addProperty("moodIndex", moodIndex)
        mood.add("group", group.toJSON())
        mood.addProperty("moodBackgroundResourceImage", moodBackgroundResourceImage)
        mood.addProperty("usedCount", usedCount)
        mood.addProperty("isAddedToShortcut", isAddedToShortcut)
        // sceneConfig is the stored string, empty until moodConfigString is set; it is not rebuilt
        // from nodeConfigs.
        mood.addProperty("sceneConfig", nodeConfigString)

        mood.addProperty("groupId", group.id)
        mood.addProperty("groupName", group.name)
        mood.addProperty("groupMembers", group.nodes.size)

        return mood

    }

    /**
     * Not a constructor parameter, so clone has to copy it by hand.
     */
    private var nodeConfigString:String = ""
    var moodConfigString :String
        get() = nodeConfigString
        set(configString) { nodeConfigString = configString }

    fun initialRGBColors(): List<Int> {

        val initialRGBValues = mutableListOf<Int>()
        // all is true on an empty list, so a mood with no nodes also gets the grey placeholder.
        val allLightsOff = nodeConfigs.all { !it.status.isOn }
        if (allLightsOff) {
            // Grey placeholder when no light of the mood is switched on
            initialRGBValues.add(Color.LTGRAY)
        } else {
            nodeConfigs.forEach {
                // Branch order means a node supporting both color and CCT uses its RGB color; for
                // example nodes [on color, off, on dim-only] give [color, WHITE].
                when {
                    it.status.isOn && it.config.isColorSupported -> {
                        initialRGBValues.add(it.actualStatus.getColor())
                    }
                    it.status.isOn && it.config.isCCTSupported -> {
                        initialRGBValues.add(CCTConverter().toColor(it.actualStatus.cct))
                    }
                    it.status.isOn && it.config.isDimSupported -> {
                        initialRGBValues.add(Color.WHITE)
                    }
                    else -> {
                    }
                }
            }
        }

        // Five lit nodes give only the first three colors, in node order.
        if (initialRGBValues.size > 3) {
            return initialRGBValues.take(3)
        }

        return initialRGBValues
    }

    /**
     * Reflects only whether the group is online, not whether any light is on.
     */
    val moodStatus: Boolean
        get() {
            return group.isOnline()
        }

    fun isNewlyAddedNode(node: ImmutableNode): Boolean {
        // True when nodeConfigs already holds a node with the same id.
        return nodeConfigs.any { it.id == node.id }
    }

    fun clone(): ImmutableMood {

        val tmpNodeConfigs = nodeConfigs.map { it.clone() }

        val clone = ImmutableMood(
            id,
            name,
            moodIndex,
            group.clone(),
            moodBackgroundResourceImage,
            usedCount,
            createdTimeStamp,
            updatedTimeStamp,
            tmpNodeConfigs,
            isAddedToShortcut
        )

        clone.nodeConfigString = nodeConfigString

        return clone
    }
}
