package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNotificationChangeListnerRegistry

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Realm ObservableOnSubscribe for App Notifications
 */
class AppNotificationsSubscriber(private val impl: DBServiceRealmImpl,
                                 private val thread: HandlerThread) : ObservableOnSubscribe<Any> {
    /**
     * Subscribe to Realm database and return notifications
     *
     * @param emitter [ObservableEmitter] for the stream of data
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val appDatabase = impl.dbProvider.getAppDatabase()
        appDatabase.refresh()

        // Only the first notification record is read; it may be null and is passed on as is.
        val notifications = appDatabase.where(RMNotification::class.java).findFirst()

        val translation = impl.fieldsMapToNotificationModel(notifications)

        // The first translation is emitted only while still subscribed; the stream stays open for
        // the change listener below.
        if (!emitter.isDisposed) {
            emitter.onNext(translation)
        }

        // Keyed by thread id so AppNotificationsCloser can remove the listener and close
        // appDatabase.
        RealmNotificationChangeListnerRegistry.add(thread.threadId, appDatabase, notifications) { files ->
            if(!emitter.isDisposed && files.isValid) {
                val translation = impl.fieldsMapToNotificationModel(files)
                emitter.onNext(translation)
            }
        }
    }
}
