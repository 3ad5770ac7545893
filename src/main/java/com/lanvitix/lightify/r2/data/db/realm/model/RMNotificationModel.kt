package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One notification message. Its text is held per language in separate NotificationDigest links,
 * and any of them may be null.
 */
open class RMNotificationModel : RealmObject() {

    /**
     * The Int key defaults to 0, so two messages saved without setting an id share one key.
     */
    @PrimaryKey
    private var id: Int = 0

    private var date: String? = null
    private var isRead: Boolean = false
    private var isArchived: Boolean = false
    private var en: NotificationDigest? = null
    private var fr: NotificationDigest? = null
    private var de: NotificationDigest? = null
    private var es: NotificationDigest? = null
    private var it: NotificationDigest? = null

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getDate(): String? {
        return date
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun isRead(): Boolean {
        return isRead
    }

    fun setRead(read: Boolean) {
        isRead = read
    }

    fun isArchived(): Boolean {
        return isArchived
    }

    fun setArchived(archived: Boolean) {
        isArchived = archived
    }

    fun getEn(): NotificationDigest? {
        return en
    }

    fun setEn(en: NotificationDigest?) {
        this.en = en
    }

    fun getFr(): NotificationDigest? {
        return fr
    }

    fun setFr(fr: NotificationDigest?) {
        this.fr = fr
    }

    fun getDe(): NotificationDigest? {
        return de
    }

    fun setDe(de: NotificationDigest?) {
        this.de = de
    }

    fun getEs(): NotificationDigest? {
        return es
    }

    fun setEs(es: NotificationDigest?) {
        this.es = es
    }

    fun getIt(): NotificationDigest? {
        return it
    }

    fun setIt(it: NotificationDigest?) {
        this.it = it
    }
}
