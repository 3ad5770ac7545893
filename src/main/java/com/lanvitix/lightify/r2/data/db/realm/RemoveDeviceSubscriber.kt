/*
 * Deletes one device of the active user when an RxJava observer subscribes: the session's user id
 * and the device id go to RemoveDeviceTransaction, which runs in one Realm transaction, then the
 * database is closed and true is emitted once.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 *  RemoveDeviceSubscriber structure used for calling
 *  subscribe method with RxJava on removeDevice method.
 *  */

internal class RemoveDeviceSubscriber(private val dbService: DBServiceRealmImpl,
                                      val id: Int)
    : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val userId = dbService.getActiveSessionBlocking().userId

        val userDatabase = dbService.dbProvider.userDatabase

        userDatabase.refresh()

        userDatabase.executeTransaction(
                RemoveDeviceTransaction(this, userDatabase, userId)
        )

        userDatabase.close()

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
