/*
 * Saves one device from a field map into the user database. It refreshes the realm so the lookup
 * sees the latest data, then runs SaveDeviceTransaction and closes the realm. Finally it emits
 * true and completes, unless the observer has already disposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm

class SaveDeviceSubscriber(val impl: DBServiceRealmImpl, val map: Map<String, Any?>) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val targetRealm = impl.dbProvider.userDatabase
        targetRealm.refresh()

        val transaction = SaveDeviceTransaction(this,targetRealm)
        targetRealm.executeTransaction(transaction)

        targetRealm.close()
        if(!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
