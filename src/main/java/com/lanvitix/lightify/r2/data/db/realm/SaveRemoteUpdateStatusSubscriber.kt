/*
 * Saves one device's remote update status for the active user: subscribe finds the matching
 * device, runs SaveRemoteUpdateStatusTransaction on the user database, closes it, then emits true
 * and completes unless disposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SaveRemoteUpdateStatusSubscriber(private val dbService: DBServiceRealmImpl, internal val request: SetRemoteUpdateRequest) : ObservableOnSubscribe<Boolean> {


    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val userId = dbService.getActiveSessionBlocking().userId
        val userDatabase = dbService.dbProvider.userDatabase
        userDatabase.refresh()

        // Filtering on the owner as well stops a device with the same id from another user being
        // chosen; a missing device reaches the transaction as null.
        val record = userDatabase.where(RMDevice::class.java).equalTo("id", request.deviceId).equalTo("associatedUserId", userId).findFirst() as RMDevice?

        userDatabase.executeTransaction(SaveRemoteUpdateStatusTransaction(this, record, userDatabase))
        userDatabase.close()

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

}
