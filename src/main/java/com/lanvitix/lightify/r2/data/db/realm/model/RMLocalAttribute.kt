/*
 * Realm row with no primary key, so nothing here stops two rows from sharing attrKey and
 * currentDeviceId.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

// Key/value attribute stored per device

open class RMLocalAttribute : RealmObject() {
    var attrKey: String? = null
    var currentDeviceId: Int = 0
    var attrValue: String? = null
    var isFetchFirstRequired: Boolean = false
}
