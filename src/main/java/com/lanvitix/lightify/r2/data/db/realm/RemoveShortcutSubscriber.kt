/*
 * Removes a shortcut when an RxJava observer subscribes: RemoveShortcutTransaction deletes it and
 * writes its type and order into shared IntRef boxes, then the type goes to updateItemAsShortcut
 * with false before true is emitted and the database is closed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import kotlin.jvm.internal.Ref

/**
 *  RemoveShortcutSubscriber structure used for calling
 *  subscribe method with RxJava on removeShortcut method.
 *  */

internal class RemoveShortcutSubscriber(private val dbService: DBServiceRealmImpl,
                                        val id: String)
    : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val deviceId = dbService.getActiveSessionBlocking().deviceId

        val userDatabase = dbService.dbProvider.userDatabase

        userDatabase.refresh()

        val type = Ref.IntRef()
        type.element = 0
        val order = Ref.IntRef()

        userDatabase.executeTransaction(
                RemoveShortcutTransaction(this, userDatabase, deviceId, type, order)
        )

        // Runs after the transaction commits, so type holds the deleted shortcut's type, or 0 when
        // none matched; order is filled but not read here.
        dbService.updateItemAsShortcut(id, deviceId, type.element, false)

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }

        userDatabase.close()
    }
}
