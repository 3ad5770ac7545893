/*
 * Stores a string payload for one record, keyed by integer id and tagged with associatedDeviceId;
 * constants give the field names, and init starts data empty instead of null.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMOtaZBNode : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var associatedDeviceId: Int = 0

    var data: String? = null

    companion object {
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val ID = "id"
        const val ZB_NODE_DATA = "data"
    }

    init {
        data = ""
    }
}
