/*
 * Realm record for a device shortcut. Here id has no primary-key annotation, so Realm does not
 * enforce uniqueness.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

open class RMShortcut: RealmObject(){

    var id: String? = null
    var associatedDeviceId:Int = 0
    var type: Int = 0
    var order: Int = 0

    companion object {
        const val ID = "id"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val ORDER = "order"
    }

}
