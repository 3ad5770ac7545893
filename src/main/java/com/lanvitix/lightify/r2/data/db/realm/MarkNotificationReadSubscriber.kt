/*
 * Marks one notification as read in an app-database write transaction, then emits true and
 * completes unless the emitter is disposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class MarkNotificationReadSubscriber(private val service: DBServiceRealmImpl, private val notificationId: Int) :  ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val realm = service.dbProvider.appDatabase
        realm.refresh()
        realm.executeTransaction {
            val notifications = realm.where(RMNotification::class.java).findFirst()
            // Only the first RMNotification holder is searched. If there is none, or no entry has
            // notificationId, nothing is marked, yet true is still emitted.
            notifications?.let {
                val notification = it.notification?.firstOrNull { it.id == notificationId }
                notification?.isRead = true
                realm.insertOrUpdate(it)
            }
        }
        realm.close()
        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
