/*
 * Realm-persisted mood for a device, holding its name, optional group id, a configuration string,
 * background image name, timestamps and shortcut flag.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMMood : RealmObject() {

    /**
     * Field-name strings for Realm queries; each must match its property name exactly, or Realm
     * rejects the query on that field.
     */
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val CREATED_MOOD_TIMESTAMP = "createMoodTimeStamp"
        const val UPDATED_MOOD_TIMESTAMP = "updateMoodTimeStamp"
        const val IS_SHORTCUT = "isShortcut"
        const val MOOD_RES_BACKGROUND_IMAGE = "moodBackgroundResourceImage"
        const val MOOD_INDEX = "moodIndex"
        const val GROUP_ID = "groupId"
        const val CONFIG_STRING = "configString"
    }

    @PrimaryKey
    var id: String? = null
    var associatedDeviceId = 0
    var moodIndex = 0
    var name: String? = null
    var groupId: String? = null
    var configString: String? = null
    /**
     * Never null: it stays empty until an image name is set.
     */
    var moodBackgroundResourceImage : String = ""
    var createMoodTimeStamp: Long = 0
    var updateMoodTimeStamp: Long = 0
    var isShortcut: Boolean = false
}
