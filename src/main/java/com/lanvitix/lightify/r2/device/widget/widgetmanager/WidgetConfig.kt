/*
 * Holds one email's widget selection as two lists, group entries and scene entries. It serializes
 * to JSON with Gson under the keys email, groups and scenes, and is also Java Serializable.
 * Entries are built from ImmutableGroup or ImmutableMood with a comma-separated id of device id,
 * type word and two-digit number. Removal matches on a v2 id that is recomputed from that string.
 * The setters copy the lists they are given, while the getters return the internal lists typed as
 * List.
 */
package com.lanvitix.lightify.r2.device.widget.widgetmanager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import java.io.Serializable

/**
 * Holder class for app state information that is needed to update the widget
 */
class WidgetConfig private constructor(@SerializedName("email") val email: String) : Serializable {

    @SerializedName("groups")
    private var groupConfigs = ArrayList<GroupConfig>()

    @SerializedName("scenes")
    private var sceneConfigs = ArrayList<MoodConfig>()

    override fun toString(): String {
        return "email=$email:$groupConfigs,$sceneConfigs"
    }

    /**
     * This returns the internal ArrayList itself, so later removeGroup or clearGroups calls show
     * through in a list a caller already holds.
     */
    fun getGroupConfigs(): List<GroupConfig> = groupConfigs

    fun getSceneConfigs(): List<MoodConfig> = sceneConfigs

    /**
     * Copies configs into a new ArrayList, so later changes to the caller's list don't reach this
     * config.
     */
    fun setGroupConfigList(configs: List<GroupConfig>) {
        groupConfigs = ArrayList(configs)
    }

    fun setMoodConfigList(configs: List<MoodConfig>) {
        sceneConfigs = ArrayList(configs)
    }

    fun clearGroups() {
        groupConfigs.clear()
    }

    fun clearScenes() {
        sceneConfigs.clear()
    }

    fun toJson(): String {
        val gsonBuilderObjectForObject = Gson()
        // Gson writes fields by their SerializedName keys and leaves out the @Transient TYPE and
        // id_v2 fields.
        val widgetConfigJsonString = gsonBuilderObjectForObject.toJson(this)
        return widgetConfigJsonString
    }

    // Removes the first group whose v2 id matches, ignoring case
    fun removeGroup(groupId: String) {
        var config: GroupConfig? = null
        for (groupConfig in groupConfigs) {
            // Matches on the id derived from the stored id, for example "3,Group,05" gives
            // "group05". So removeGroup("GROUP05") removes it, and an id with no match leaves the
            // list unchanged.
            if (groupConfig.getId_v2().equals(groupId, ignoreCase = true)) {
                config = groupConfig
                break
            }
        }
        if (config != null) {
            groupConfigs.remove(config)
        }
    }

    // Removes the first scene whose v2 id matches, ignoring case
    fun removeMood(moodId: String) {
        var config: MoodConfig? = null
        for (moodConfig in sceneConfigs) {
            if (moodConfig.getId_v2().equals(moodId, ignoreCase = true)) {
                config = moodConfig
                break
            }
        }
        if (config != null) {
            sceneConfigs.remove(config)
        }
    }

    class GroupConfig : Serializable {

        companion object {

            fun toGroupConfig(immutableGroup: ImmutableGroup, deviceId: Int): GroupConfig {
                val groupConfig = GroupConfig()
                // For example, deviceId 3 and groupNumber 5 give "3,Group,05". A number of 100 or
                // more yields three digits, because %02d only pads.
                groupConfig.id = "$deviceId" + "," + groupConfig.TYPE + "," + String.format("%02d", immutableGroup.groupNumber)
                groupConfig.setId_v2(immutableGroup.id)
                groupConfig.iconName = immutableGroup.groupIconName
                groupConfig.deviceName = immutableGroup.name
                return groupConfig
            }
        }

        @SerializedName("group_name")
        var deviceName: String? = null

        @SerializedName("group_icon")
        var iconIndex: Int = 0

        @SerializedName("group_id")
        var id: String? = null

        @Transient
        private val TYPE: String
        @Transient
        private var id_v2: String? = ""

        @SerializedName("group_icon_name")
        var iconName: String = ""

        fun setId_v2(id_v2: String?) {
            this.id_v2 = id_v2
        }

        /**
         * The v2 id is recomputed on every call from id, as the lowercased type followed by the
         * third comma-separated part. A null id gives an empty string.
         */
        fun getId_v2(): String = getV2GroupIdFromV1GroupId(id)

        init {
            TYPE = "Group"
        }

        private fun getV2GroupIdFromV1GroupId(id: String?): String {
            if (id != null) {
                // An id with fewer than three comma-separated parts makes this index throw an
                // IndexOutOfBoundsException.
                val deviceIId = id.split(",")[2]
                return TYPE.toLowerCase() + deviceIId
            }
            return ""
        }

        override fun toString(): String = "[id=$id," +
                "iconIndex=$iconIndex," +
                "iconName=$iconName," +
                "id_v2=${getId_v2()}," +
                "TYPE=$TYPE]"
    }

    class MoodConfig : Serializable {

        companion object {

            fun toMoodConfig(immutableMood: ImmutableMood, deviceId: Int): MoodConfig {
                val moodConfig = MoodConfig()
                // Uses the same format with Scene and moodIndex, so deviceId 3 and moodIndex 12
                // give "3,Scene,12", whose v2 id is "scene12". No icon is copied for scenes.
                moodConfig.id = "$deviceId" + "," + moodConfig.TYPE + "," + String.format("%02d", immutableMood.moodIndex)
                moodConfig.setId_v2(immutableMood.id)
                moodConfig.deviceName = immutableMood.name
                return moodConfig
            }
        }

        @SerializedName("scene_name")
        var deviceName: String? = null

        @SerializedName("scene_id")
        var id: String? = null

        @Transient
        private val TYPE: String
        @Transient
        private var id_v2: String? = ""

        fun setId_v2(id_v2: String?) {
            this.id_v2 = id_v2
        }

        fun getId_v2(): String = getV2MoodIdFromV1SceneId(id)

        init {
            TYPE = "Scene"
        }

        private fun getV2MoodIdFromV1SceneId(id: String?): String {
            if (id != null) {
                // Takes the third part, as for groups, so an id with fewer than three parts throws
                // here as well.
                val deviceIId = id.split(",")[2]
                return TYPE.toLowerCase() + deviceIId
            }
            return ""
        }

        override fun toString(): String = "[id=$id," +
                "sceneName=$deviceName," +
                "id_v2=${getId_v2()}," +
                "TYPE=$TYPE]"
    }

    companion object {

        /**
         * The constructor is private, so new configs are made here, starting with empty group and
         * scene lists.
         */
        fun getNewInstance(email: String): WidgetConfig = WidgetConfig(email)
    }
}
