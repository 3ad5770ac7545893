/*
 * Upserts an arbitrary list of Realm objects into the user Realm via SaveRealmObjectsTransaction,
 * closes it, and emits true.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmModel

/**
 * [SaveRealmObjectsSubscriber] It is the  [ObservableOnSubscribe] used save any Real Object into DB
 */
internal class SaveRealmObjectsSubscriber(private val realmImpl: DBServiceRealmImpl, val objects:List<RealmModel> ) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {

        val database = realmImpl.dbProvider.userDatabase

        database.executeTransaction(SaveRealmObjectsTransaction(this,database))

        database.close()


        // Emission happens only after the transaction has committed and the Realm is closed.
        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }

}
