/*
 * Reorders the shortcuts of the session's device to match the given list: it loads the stored
 * shortcuts, passes them with the list to SetShortcutInOrderTransaction, closes the database, then
 * emits true and completes.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SetShortcutInOrderSubscriber(val dbService: DBServiceRealmImpl, val list: List<IControllableItem>) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        val myDeviceId = dbService.getActiveSessionBlocking().deviceId
        val userDatabase = dbService.dbProvider.userDatabase
        userDatabase.refresh()
        // filter builds a plain List right away, dropping rows that are no longer valid or have no
        // id before the transaction matches ids.
        val response = userDatabase.where(RMShortcut::class.java).equalTo("associatedDeviceId", myDeviceId).findAll()
                .filter {
                    it.isValid && it.id != null
                }

        userDatabase.executeTransaction(SetShortcutInOrderTransaction(this, response, userDatabase))
        userDatabase.close()

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
