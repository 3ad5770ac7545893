/*
 * Saves session fields from the map into the app database's single "active_user" session row
 * through SaveSessionTransaction, then closes the database and emits true and completes unless
 * disposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSession
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref

internal class SaveSessionSubscriber(private val dbService: DBServiceRealmImpl, val map: Map<String, Any?>) : ObservableOnSubscribe<Boolean> {


    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val appDatabase = dbService.dbProvider.appDatabase
        appDatabase.refresh()

        // The Ref carries the found or newly created record into the transaction.
        val rmRecord = Ref.ObjectRef<RMSession>()
        rmRecord.element = appDatabase.where(RMSession::class.java).equalTo("pkey", "active_user").findFirst()

        if (rmRecord.element == null) {
            // A new RMSession stays unmanaged until the transaction upserts it with the fixed key.
            rmRecord.element = RMSession()
            rmRecord.element.pkey = "active_user"
        }

        appDatabase.executeTransaction(SaveSessionTransaction(this, rmRecord, appDatabase))
        appDatabase.close()

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

}
