/*
 * Stores a Long use count for a device in Realm, keyed by a string id. The count starts at zero.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMUsageInfo: RealmObject(){
    @PrimaryKey var id: String? = null
    var associatedDeviceId: Int = 0
    var usedCount: Long = 0

    companion object {
        const val ID = "id"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val USED_COUNT = "usedCount"
    }

}
