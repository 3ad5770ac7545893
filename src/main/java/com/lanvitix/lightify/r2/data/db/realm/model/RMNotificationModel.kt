/*
 * One stored notification, keyed by a unique integer id, with a date kept as text, read and
 * archived flags, and five NotificationDigest links named en, fr, de, es and it, each possibly
 * null.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RMNotificationModel : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var date: String? = null
    var isRead: Boolean = false
    var isArchived: Boolean = false
    var en: NotificationDigest? = null
    var fr: NotificationDigest? = null
    var de: NotificationDigest? = null
    var es: NotificationDigest? = null
    var it: NotificationDigest? = null
}
