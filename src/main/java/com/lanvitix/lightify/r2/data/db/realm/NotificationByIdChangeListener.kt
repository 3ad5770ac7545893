/*
 * Reacts to changes of one notification record by picking the entry whose id matches the
 * subscriber's id and emitting it as a NotificationModel.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMNotification
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import io.reactivex.ObservableEmitter

internal class NotificationByIdChangeListener(
    private val subscriber: NotificationByIdSubscriber,
    private val emitter: ObservableEmitter<NotificationModel>
) : Function1<RMNotification, Unit> {
    override fun invoke(it: RMNotification) {
        if (!emitter.isDisposed && it.isValid) {
            // A null entry list or no matching id emits nothing, leaving the stream waiting for
            // the next change.
            val item = it.notification?.find { it.id == subscriber.id }
            item?.let {
                val notification =
                    subscriber.impl.fieldsMapToSingleNotification(it)
                emitter.onNext(notification)
            }
        }
    }
}
