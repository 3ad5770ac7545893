/*
 * Keeps one structure's ids, name, Nest device id, away status and its home and away moods. It
 * offers a field-by-field copy and an equality check that looks only at the id and the two mood
 * ids.
 */
package com.lanvitix.lightify.r2.domain.uimodel

/**
 * A Nest structure (home) and the moods applied when it turns home or away.
 */
class StructureInfoModel {
    var id: Int = 0
    var structureId: String? = null
    var name: String? = null
    var homeMood: ImmutableMood? = null
    var awayMood: ImmutableMood? = null
    var nestDeviceId: Int = 0
    /**
     * Non-null and empty until set. Two models that differ only here, or in name, structureId or
     * nestDeviceId, still count as equal under equalsTo.
     */
    var awayStatus: String = ""

    /**
     * The moods are shared with the copy; replacing one on either side leaves the other as it was.
     */
    fun clone(): StructureInfoModel {
        val copy = StructureInfoModel()
        copy.id = id
        copy.structureId = structureId
        copy.name = name
        copy.homeMood = homeMood
        copy.awayMood = awayMood
        copy.nestDeviceId = nestDeviceId
        copy.awayStatus = awayStatus
        return copy
    }

    /**
     * Same structure with the same home and away moods (compared by id).
     */
    fun equalsTo(other: StructureInfoModel): Boolean =
        id == other.id && homeMood?.id == other.homeMood?.id && awayMood?.id == other.awayMood?.id
}
