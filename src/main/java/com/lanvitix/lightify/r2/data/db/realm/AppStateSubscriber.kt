/*
 * Merges a partial set of app-state values into the app database's single app-state record, then
 * emits true and completes. It refreshes the realm, finds the record by its fixed id or creates a
 * new one, and shares it with AppStateTransaction through a reference. It then commits the
 * transaction and closes the realm.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.Realm

import kotlin.jvm.internal.Ref

class AppStateSubscriber(val impl: DBServiceRealmImpl, val map: Map<String, Any?>) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val targetRealm = impl.dbProvider.appDatabase
        targetRealm.refresh()

        val rmRecord = Ref.ObjectRef<RMAppState?>()
        rmRecord.element = targetRealm.where(RMAppState::class.java)
            .equalTo(RMAppState.ID, RMAppState.ID_VALUE)
            .findFirst()

        if (rmRecord.element == null) {
            rmRecord.element = RMAppState()
        }
        val transaction = AppStateTransaction(this,rmRecord,targetRealm)
        targetRealm.executeTransaction(transaction)
        // The realm is closed before emitting, and if the transaction throws, the close and the
        // emission are both skipped.
        targetRealm.close()
        if(!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
