/*
 * Realm-stored key/value attribute that also holds the current device and user ids, both
 * defaulting to 0.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

open class RMAppAttribute : RealmObject() {

    companion object {
        val ATTR_KEY: String = "attrKey"
        val ATTR_VALUE: String = "attrValue"
        /**
         * Each constant's text equals a property name, so renaming a property means updating its
         * constant too.
         */
        val ACTIVE_DEVICE_ID: String = "currentDeviceId"
        val ACTIVE_USER_ID: String = "currentUserId"
    }

    var attrKey: String? = null

    var attrValue: String? = null

    var currentDeviceId: Int = 0

    var currentUserId: Int = 0
}
