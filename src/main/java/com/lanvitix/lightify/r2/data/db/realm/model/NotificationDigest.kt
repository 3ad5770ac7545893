/*
 * Realm-stored notification record holding sender, title, description and date, each a nullable
 * string.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject

open class NotificationDigest : RealmObject() {
    var from: String? = null
    var title: String? = null
    var description: String? = null
    var date: String? = null
}
