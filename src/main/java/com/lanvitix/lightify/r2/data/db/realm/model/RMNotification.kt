/*
 * Stores a list of notification messages under an integer version primary key; init supplies an
 * empty list so it is never null on a new object.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 *
 * Class to record notification message to DB
 */
open class RMNotification : RealmObject() {

    @PrimaryKey
    var version: Int? = null
    var notification: RealmList<RMNotificationModel>? = null

    init {
        notification = RealmList()
    }
}
