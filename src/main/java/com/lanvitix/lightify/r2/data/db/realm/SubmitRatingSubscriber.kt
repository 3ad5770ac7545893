/*
 * Runs SubmitRatingTransaction for the active user's id on the app database, then emits false
 * again unless disposed; neither this code nor the transaction calls onComplete, so the stream
 * never completes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SubmitRatingSubscriber(val dbService: DBServiceRealmImpl) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(em: ObservableEmitter<Boolean>) {
        val userId = dbService.getActiveSessionBlocking().userId
        val appDatabase = dbService.dbProvider.appDatabase
        appDatabase.refresh()
        appDatabase.executeTransaction(SubmitRatingTransaction(this, appDatabase, userId, em))
        appDatabase.close()

        if (!em.isDisposed) {
            em.onNext(false)
        }
    }
}
