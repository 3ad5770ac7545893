/*
 * Runs the app-rating cancel bookkeeping for the active user in one app-database transaction. It
 * closes the realm afterwards, then emits true and completes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CancelAppRatingSubscriber(
    private val service: DBServiceRealmImpl,
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(em: ObservableEmitter<Boolean>) {
        val user = service.getActiveSessionBlocking()
        val userId = user.userId
        val dbRealm = service.dbProvider.appDatabase
        // Refreshing first lets the transaction's user lookup see rows written by other threads.
        dbRealm.refresh()

        dbRealm.executeTransaction(
            CancelAppRatingTransaction(
                service,
                dbRealm,
                userId
            )
        )
        // The realm is closed before emitting, so it is released even if the stream is already
        // disposed.
        dbRealm.close()
        if(!em.isDisposed) {
            em.onNext(true)
            em.onComplete()
        }
    }
}
