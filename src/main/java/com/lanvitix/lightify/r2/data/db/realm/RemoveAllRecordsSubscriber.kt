/*
 * Deletes one device and its related records for the active user when an RxJava observer
 * subscribes, using RemoveAllRecordsTransaction inside one Realm transaction, then closes the
 * database and emits true once.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 *  RemoveAllRecordsSubscriber structure used for calling
 *  subscribe method with RxJava on removeAllRecords method.
 *  */

internal class RemoveAllRecordsSubscriber(private val dbService: DBServiceRealmImpl,
                                          val deviceId: Int)
    : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val userId = dbService.getActiveSessionBlocking().userId

        val userDatabase = dbService.dbProvider.userDatabase

        userDatabase.refresh()

        userDatabase.executeTransaction(
                RemoveAllRecordsTransaction(this, userDatabase, userId)
        )

        userDatabase.refresh()
        userDatabase.close()

        // A disposed observer gets nothing, though the deletes have already been committed.
        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
