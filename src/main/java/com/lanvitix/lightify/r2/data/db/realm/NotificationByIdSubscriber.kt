/*
 * Feeds an Observable with one notification, picked by id from the app database. On subscribe it
 * refreshes the realm and reads the first RMNotification container. If the container holds the id,
 * it emits the mapped model and completes; if the container exists but lacks the id, it signals a
 * CloudErrorThrowable. It then registers a NotificationByIdChangeListener under the handler
 * thread's id, so later changes reach the same emitter until the matching cleanup action removes
 * that entry.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmNotificationChangeListnerRegistry
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NotificationByIdSubscriber(internal val impl: DBServiceRealmImpl, internal val id: Int,
                                        private val thread: HandlerThread) : ObservableOnSubscribe<NotificationModel> {

    override fun subscribe(emitter: ObservableEmitter<NotificationModel>) {
        val realm = impl.dbProvider.appDatabase
        // Refresh first so the query sees writes committed on other threads since this realm
        // instance last advanced.
        realm.refresh()
        val notification = realm.where(RMNotification::class.java).findFirst()

        // Nothing is emitted until the notification container exists
        if (notification != null) {
            val model = notification.notification?.find { it.id == id }
            if (model != null) {
                val notificationModel = impl.fieldsMapToSingleNotification(model)
                if (emitter.isDisposed.not()) {
                    emitter.onNext(notificationModel)
                    emitter.onComplete()
                }
            } else if (emitter.isDisposed.not()) {
                val errorException = CloudErrorThrowable(ErrorResponseImpl().apply {
                    code = 8742
                    msg = "Notifications not loaded"
                })
                emitter.onError(errorException)
                emitter.onComplete()
            }
        }

        val listener = NotificationByIdChangeListener(this, emitter)
        // This runs even when the container is null or the stream has already ended, and it uses
        // the same thread-id key that NotificationByIdCleanupAction removes.
        RealmNotificationChangeListnerRegistry.add(thread.threadId, realm, notification, listener)
    }
}
