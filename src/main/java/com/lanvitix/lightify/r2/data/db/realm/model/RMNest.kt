/*
 * Realm-persisted structure record linked to a device, with the structure id and name, the away
 * and home mood values, and a status.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMNest : RealmObject() {

    companion object {
        const val ID = "id"
        const val NEST_DEVICE_ID = "nestDeviceId"
        const val STRUCTURE_ID = "structureId"
        const val STRUCTURE_NAME = "structureName"
        const val STRUCTURE_AWAY_MOOD = "structureAwayMood"
        const val STRUCTURE_HOME_MOOD = "structureHomeMood"
        const val STRUCTURE_STATUS = "structureStatus"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
    }

    /**
     * The Int key defaults to 0, so an object saved without setting id takes key 0, and a second
     * such insert collides with it.
     */
    @PrimaryKey
    var id: Int = 0
    var nestDeviceId = 0
    var structureId: String? = null
    var structureName: String? = null
    var structureAwayMood: String? = null
    var structureHomeMood: String? = null
    var structureStatus: String = ""
    var associatedDeviceId = 0
}
