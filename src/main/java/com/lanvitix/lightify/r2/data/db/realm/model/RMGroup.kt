/*
 * Realm-persisted light group for a device, with its name, icon, node count, timestamps, shortcut
 * flag and cached node state.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMGroup : RealmObject() {
    /**
     * Each constant is a field-name string for Realm queries and must equal its property name,
     * e.g. NODE_STATE_CACHED_STATUS is "cachedStatus".
     */
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val GROUP_INDEX = "groupIndex"
        const val NODE_COUNT = "nodeCount"
        const val GROUP_RES_NAME = "groupResourceName"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val NODE_STATE_CACHED_STATUS = "cachedStatus"
        const val CREATED_GROUP_TIMESTAMP = "createGroupTimeStamp"
        const val UPDATED_GROUP_TIMESTAMP = "updateGroupTimeStamp"
        const val IS_SHORTCUT = "isShortcut"

    }
    /**
     * The key is a nullable String, so Realm lets at most one group hold a null id.
     */
    @PrimaryKey
    var id: String? = null
    var associatedDeviceId = 0
    var groupIndex = 0
    var name: String? = null
    var nodeCount = 0
    var groupResourceName : String = "ICON_DEFAULT"
    var createGroupTimeStamp: Long = 0
    var updateGroupTimeStamp: Long = 0
    var isShortcut: Boolean = false
    var cachedStatus: RMNodeStateStatus? = null
}
