package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.NotificationDigest
import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import com.lanvitix.lightify.r2.data.db.realm.model.RMLocalAttribute
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotificationModel
import com.lanvitix.lightify.r2.device.config.NotificationConfigs
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.dbmodel.ImmutableAppAttribute
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.locale.LangDetect
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.realm.RealmList
import java.util.ArrayList
import javax.inject.Inject

/**
 * dbProvider and logger are injected, so every method needs injection to have run first, or
 * lateinit access throws.
 */
class DBServiceRealmImpl : IDBService {
    @Inject
    lateinit var dbProvider: IDBProviderFactory
    @Inject
    lateinit var logger: ILogger


    /**
     * Map the fields from a NotificationConfigs (Web Service response) to a realm object
     * [RMNotificationModel]
     *
     * @param config: [NotificationConfigs]
     *
     * @return [RealmList] of notifications
     *
     */
    internal fun fieldsMapToNotification(rmRecord: RMNotification, config: NotificationConfigs): RealmList<RMNotificationModel> {
        val notificationRealmList: RealmList<RMNotificationModel> = RealmList()
        val notifications = config.data?.notifications
        if (notifications != null) {
            for (notificationModel in notifications) {
                //check if the notification already exists into realm
                var realmNotificationModel = rmRecord.notification?.find { it.id == notificationModel.id }

                //if it doesn't exist, create and add a new notification model into realm
                if (realmNotificationModel == null) {
                    realmNotificationModel = RMNotificationModel()
                    realmNotificationModel.id = notificationModel.id

                    val en = NotificationDigest()
                    en.description = notificationModel.en?.description
                    en.from = notificationModel.en?.from
                    en.title = notificationModel.en?.title
                    // The single top-level date is copied into every language digest, so all five
                    // carry the same date.
                    en.date = notificationModel.date
                    realmNotificationModel.en = en

                    val es = NotificationDigest()
                    es.description = notificationModel.es?.description
                    es.from = notificationModel.es?.from
                    es.title = notificationModel.es?.title
                    es.date = notificationModel.date
                    realmNotificationModel.es = es

                    val fr = NotificationDigest()
                    fr.description = notificationModel.fr?.description
                    fr.from = notificationModel.fr?.from
                    fr.title = notificationModel.fr?.title
                    fr.date = notificationModel.date
                    realmNotificationModel.fr = fr

                    val de = NotificationDigest()
                    de.description = notificationModel.de?.description
                    de.from = notificationModel.de?.from
                    de.title = notificationModel.de?.title
                    de.date = notificationModel.date
                    realmNotificationModel.de = de

                    val it = NotificationDigest()
                    it.description = notificationModel.it?.description
                    it.from = notificationModel.it?.from
                    it.title = notificationModel.it?.title
                    it.date = notificationModel.date
                    realmNotificationModel.it = it

                    // Both new and existing entries are added, so the result lists every
                    // notification in the config, in config order. Stored entries missing from the
                    // config are left out.
                    notificationRealmList.add(realmNotificationModel)

                //It already exist, update the fields
                } else {
                    // Only language digests that already exist are updated. A null digest stays
                    // null and is not created here.
                    realmNotificationModel.en?.description = notificationModel.en?.description
                    realmNotificationModel.en?.from = notificationModel.en?.from
                    realmNotificationModel.en?.title = notificationModel.en?.title
                    realmNotificationModel.en?.date = notificationModel.date

                    realmNotificationModel.es?.description = notificationModel.es?.description
                    realmNotificationModel.es?.from = notificationModel.es?.from
                    realmNotificationModel.es?.title = notificationModel.es?.title
                    realmNotificationModel.es?.date = notificationModel.date

                    realmNotificationModel.fr?.description = notificationModel.fr?.description
                    realmNotificationModel.fr?.from = notificationModel.fr?.from
                    realmNotificationModel.fr?.title = notificationModel.fr?.title
                    realmNotificationModel.fr?.date = notificationModel.date

                    realmNotificationModel.de?.description = notificationModel.de?.description
                    realmNotificationModel.de?.from = notificationModel.de?.from
                    realmNotificationModel.de?.title = notificationModel.de?.title
                    realmNotificationModel.de?.date = notificationModel.date

                    realmNotificationModel.it?.description = notificationModel.it?.description
                    realmNotificationModel.it?.from = notificationModel.it?.from
                    realmNotificationModel.it?.title = notificationModel.it?.title
                    realmNotificationModel.it?.date = notificationModel.date

                    notificationRealmList.add(realmNotificationModel)
                }
            }
        }

        return notificationRealmList
    }

    /**
     * Fetch app notifications from realm
     *
     */
    override fun getAppNotifications(): Observable<List<NotificationModel>> {
        // TODO remove this thread - check
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            // The thread must be started before its looper is read for subscribeOn, since an
            // unstarted HandlerThread has no looper.
            handlerThread.start()
        }

        // Opening, reading and closing the Realm all happen on this one looper thread, as Realm
        // instances are bound to the thread that opened them.
        return Observable.create(AppNotificationsSubscribe(this, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(AppNotificationsDisposeAction(handlerThread))
    }

    private class AppNotificationsSubscribe(
        private var dbService: DBServiceRealmImpl,
        private val handlerThread: HandlerThread
    ): ObservableOnSubscribe<List<NotificationModel>> {
        override fun subscribe(emitter: ObservableEmitter<List<NotificationModel>>) {
            val looper = handlerThread.looper
            val localDatabase = dbService.dbProvider.applicationDatabase
            localDatabase.refresh()

            // Only the first RMNotification record is read. If the table is empty, first() throws
            // and nothing is emitted.
            val rmRecord = localDatabase.where(RMNotification::class.java).findAll().first()
            // Map before closing: managed Realm objects become unusable once their Realm is
            // closed, so the plain models must be built first.
            val appNotifications = dbService.fieldsMapToNotificationModel(rmRecord)

            localDatabase.close()
            // Ends this call's private thread after its single read. If the subscriber disposes
            // first, the dispose action stops the thread instead.
            looper.quit()
            emitter.onNext(appNotifications)
            emitter.onComplete()
        }
    }

    private class AppNotificationsDisposeAction(private val handlerThread: HandlerThread): Action {
        @Throws(Exception::class)
        override fun run() {
            if (handlerThread.isAlive) {
                // quitSafely lets messages already due in the queue finish before the looper
                // stops.
                handlerThread.quitSafely()
            }
        }
    }

    /**
     * Map the fields from realm to a Notification [NotificationModel] Model
     *
     * @param notification: [RMNotificationModel]
     *
     * @return [NotificationModel]
     */
    internal fun fieldsMapToSingleNotification(notification: RMNotificationModel): NotificationModel {
        val notificationModel = NotificationModel()

        // The digest is chosen by the current app language. For any other language the model keeps
        // its defaults, including id and isRead.
        when(LangDetect().getCurrentLang()) {
            LangDetect.LANGUAGE.EN -> {
                notificationModel.description = notification.en?.description
                notificationModel.from = notification.en?.from
                notificationModel.title = notification.en?.title
                notificationModel.isRead = notification.isRead
                // The date is formatted only when the digest and its date are both present;
                // otherwise it stays null.
                notificationModel.date = notification.en?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.ES -> {
                notificationModel.description = notification.es?.description
                notificationModel.from = notification.es?.from
                notificationModel.title = notification.es?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.es?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.FR -> {
                notificationModel.description = notification.fr?.description
                notificationModel.from = notification.fr?.from
                notificationModel.title = notification.fr?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.fr?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.DE -> {
                notificationModel.description = notification.de?.description
                notificationModel.from = notification.de?.from
                notificationModel.title = notification.de?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.de?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            LangDetect.LANGUAGE.IT -> {
                notificationModel.description = notification.it?.description
                notificationModel.from = notification.it?.from
                notificationModel.title = notification.it?.title
                notificationModel.isRead = notification.isRead
                notificationModel.date = notification.it?.date?.let { DateTimeUtils.getUTCDateFormat(it) }
                notificationModel.id = notification.id
            }
            else -> {

            }
        }

        return notificationModel
    }

    /**
     * Map the fields from realm to a list of Notification [NotificationModel] Model
     *
     * @param rmRecord: [RMNotification]
     *
     * @return [List<NotificationModel>]
     */
    internal fun fieldsMapToNotificationModel(rmRecord: RMNotification?): List<NotificationModel> {
        val appNotifications: MutableList<NotificationModel> = ArrayList()
        // A null record or null list gives an empty list, not an error.
        rmRecord?.notification?.forEach { notification ->
            val notificationModel = fieldsMapToSingleNotification(notification)
            appNotifications.add(notificationModel)

        }
        return appNotifications
    }

    /**
     * Mark Notification read
     *
     * @param notificationId: Notification ID
     *
     */
    override fun markNotificationRead(notificationId: Int): Observable<Boolean> {
        // There is no subscribeOn, so the Realm work runs on whatever thread subscribes.
        return Observable.create(MarkNotificationReadSubscribe(this, notificationId))
    }

    private class MarkNotificationReadSubscribe(
        private var dbService: DBServiceRealmImpl,
        private val notificationId: Int
    ): ObservableOnSubscribe<Boolean> {

        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            val localDatabase = dbService.dbProvider.applicationDatabase
            localDatabase.refresh()

            val rmRecord = localDatabase.where(RMNotification::class.java).findAll().first()
            // map is used only for its side effect. Every entry with a matching id is marked read,
            // and true is emitted even when none matches.
            rmRecord?.notification?.map {
                if (it.id == notificationId) {
                    it.isRead = true
                }
            }

            localDatabase.close()
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Get App notification by ID
     *
     * @param id: ID
     *
     * @return [Observable] of the [NotificationModel]
     */
    override fun getNotificationById(id: Int): Observable<NotificationModel> {
        // TODO remove this thread - check
        val handlerThread = HandlerThread("data-store")
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        return Observable.create(NotificationByIdSubscribe(this, id, handlerThread))
                .subscribeOn(AndroidSchedulers.from(handlerThread.looper))
                .doOnDispose(NotificationByIdDisposeAction(handlerThread))
    }

    private class NotificationByIdSubscribe(
        private var dbService: DBServiceRealmImpl,
        private val id: Int,
        private val handlerThread: HandlerThread
    ): ObservableOnSubscribe<NotificationModel> {
        override fun subscribe(emitter: ObservableEmitter<NotificationModel>) {
            val looper = handlerThread.looper
            val localDatabase = dbService.dbProvider.applicationDatabase
            localDatabase.refresh()

            val rmRecord = localDatabase.where(RMNotification::class.java).findAll().first()

            rmRecord?.notification?.forEach {
                if (it.id == id) {
                    // The entry is mapped while the Realm is still open. The close comes after the
                    // loop.
                    val notificationModel = dbService.fieldsMapToSingleNotification(it)
                    looper.quit()
                    emitter.onNext(notificationModel)
                    emitter.onComplete()

                    return@forEach
                }
            }

            localDatabase.close()
        }
    }

    private class NotificationByIdDisposeAction(private val handlerThread: HandlerThread): Action {
        @Throws(Exception::class)
        override fun run() {
            if (handlerThread.isAlive) {
                handlerThread.quitSafely()
            }
        }
    }

    /**
     * Delete a group
     *
     * @param groupId: Group ID to be deleted
     *
     */
    override fun removeGroup(groupId: String): Observable<Boolean> {
        return Observable.create<Boolean> {
            // Deletion is scoped to the active session's device. Only groups matching both the id
            // and that device are removed. If none match, nothing is deleted and true is still
            // emitted.
            val currentDeviceId = getActiveSessionBlocking().deviceId

            val userDatabase = dbProvider.getUserDatabase()
            userDatabase.refresh()

            val localUserDeviceGroup = userDatabase.where(RMGroup::class.java)
                    .equalTo("id", groupId)
                    .equalTo("associatedDeviceId", currentDeviceId)
                    .findAll()
            userDatabase.executeTransaction {
                localUserDeviceGroup.deleteAllFromRealm()
            }
            userDatabase.close()
            // Avoids emitting to an observer that has already disposed. The delete above runs
            // either way.
            if (!it.isDisposed) {
                it.onNext(true)
                it.onComplete()
            }
        }
    }

    // -----------------------------------------------
    //
    //  Local Attribute Store
    //
    // -----------------------------------------------
    override fun addAttributeToPushOnLocalBlocking(attributeKey: String, attributeValue: String, isFetchFirstRequired: Boolean) {
        val currentDeviceId = getActiveSessionBlocking().deviceId

        val userDatabase = dbProvider.getUserDatabase()
        userDatabase.refresh()

        var localAttribute = userDatabase.where(RMLocalAttribute::class.java)
                .equalTo("currentDeviceId", currentDeviceId)
                .equalTo("attrKey", attributeKey).findFirst()
        // A detached copy can be edited outside a write transaction. The managed object could only
        // be changed inside one.
        localAttribute = if (localAttribute != null && localAttribute.isValid) {
            userDatabase.copyFromRealm(localAttribute)
        } else { null }

        if (localAttribute == null || !localAttribute.isValid) {
            localAttribute = RMLocalAttribute()
            localAttribute.currentDeviceId = currentDeviceId
            localAttribute.attrKey = attributeKey
            localAttribute.attrValue = attributeValue
            localAttribute.isFetchFirstRequired = isFetchFirstRequired
        } else {
            localAttribute.attrValue = attributeValue
            localAttribute.isFetchFirstRequired = isFetchFirstRequired
        }

        // Upsert. Whether this replaces the stored row or adds a new one depends on
        // RMLocalAttribute's primary key, not on the query above.
        userDatabase.executeTransaction { userDatabase.copyToRealmOrUpdate(localAttribute) }
        logger.info("Local attribute store: pushing attribute $attributeKey with value $attributeValue - $isFetchFirstRequired")
        userDatabase.close()
    }

    private fun toLocalAppAttribute(rmRecord: RMLocalAttribute): ImmutableAppAttribute {
        // A stored attribute with a null key or value throws here. When there is no active user,
        // the user id falls back to 0.
        return ImmutableAppAttribute(rmRecord.attrKey!!,
                                     rmRecord.attrValue!!,
                                     rmRecord.currentDeviceId,
                                     getActiveUserBlocking()?.userId ?: 0,
                                     rmRecord.isFetchFirstRequired
        )
    }

    override fun popLocalAttribute(): Observable<ImmutableAppAttribute> {
        return Observable.create<ImmutableAppAttribute> {
            val currentDeviceId = getActiveSessionBlocking().deviceId

            val userDatabase = dbProvider.getUserDatabase()
            userDatabase.refresh()

            // findAll is unsorted, so "pop" takes whichever record for this device comes first,
            // not the oldest pushed.
            val localAttrStore = userDatabase.where(RMLocalAttribute::class.java).equalTo("currentDeviceId", currentDeviceId).findAll()

            // Guarded because first() throws on empty results.
            val tmpAttribute = if(localAttrStore.isNotEmpty()) localAttrStore.first() else null
            // The result is built before the delete below, because a deleted Realm object can no
            // longer be read.
            val result = if (tmpAttribute != null && tmpAttribute.isValid) {
                toLocalAppAttribute(tmpAttribute)
            } else {
                null
            }

            // With no record this transaction does nothing. The record is removed even if the
            // subscriber has disposed, so the popped value can be lost.
            userDatabase.executeTransaction { tmpAttribute?.deleteFromRealm() }
            userDatabase.refresh()
            userDatabase.close()
            if (!it.isDisposed) {
                if (result != null) {
                    logger.info("Local attribute store: popped attribute ${result.attrKey} with value ${result.attrValue} - ${result.isFetchFirstRequired}")
                    it.onNext(result)
                } else {
                    // An empty store is reported as an error, not as an empty completion.
                    it.onError(Throwable("Attribute list is empty"))
                }
                it.onComplete()
            }
        }
    }
}
