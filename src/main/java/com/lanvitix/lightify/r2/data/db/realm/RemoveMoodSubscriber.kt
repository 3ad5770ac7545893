/*
 * Deletes one mood when an RxJava observer subscribes; the mood is matched by its id and by the
 * active session's device id, not the user id, through RemoveMoodTransaction in one Realm
 * transaction, after which the database is closed and true is emitted once.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 *  RemoveMoodSubscriber structure used for calling
 *  subscribe method with RxJava on removeMood method.
 *  */

internal class RemoveMoodSubscriber(private val dbService: DBServiceRealmImpl,
                                    val moodId: String)
    : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val deviceId = dbService.getActiveSessionBlocking().deviceId

        val userDatabase = dbService.dbProvider.userDatabase

        userDatabase.refresh()

        userDatabase.executeTransaction(
                RemoveMoodTransaction(this, userDatabase, deviceId)
        )

        userDatabase.close()

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
