/*
 * A mutable holder of one notification's fields, with the read and archived flags false until set.
 */
package com.lanvitix.lightify.r2.domain.uimodel

/**
 * One in-app notification, its text in the app's language.
 */
class NotificationModel {
    var id: Int = 0
    var title: String? = null
    var from: String? = null
    var description: String? = null
    var date: String? = null
    var isRead: Boolean = false
    var isArchived: Boolean = false
}
