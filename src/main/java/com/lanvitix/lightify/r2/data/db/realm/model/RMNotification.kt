package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 *
 * Class to record notification message to DB
 */
open class RMNotification : RealmObject() {

    /**
     * One record per version number. The list starts empty, so callers can append without a null
     * check.
     */
    @PrimaryKey
    private var version: Int? = null
    private var notification: RealmList<RMNotificationModel>? = null

    init {
        notification = RealmList()
    }

    fun getVersion(): Int? {
        return version
    }

    fun setVersion(version: Int?) {
        this.version = version
    }

    fun getNotification(): RealmList<RMNotificationModel>? {
        return notification
    }

    fun setNotification(notification: RealmList<RMNotificationModel>?) {
        this.notification = notification
    }
}
