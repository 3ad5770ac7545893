/*
 * Stores the push notification token in the app-state record of the app Realm, looked up by
 * RMAppState.ID equal to ID_VALUE. When the query finds none, a fresh RMAppState is used, and the
 * transaction sets the token and upserts it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * [SaveNotificationTokenSubscriber] It is the  [ObservableOnSubscribe] used save notification token into realm
 */
internal class SaveNotificationTokenSubscriber(private val realmImpl: DBServiceRealmImpl, val token: String) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {
        val database = realmImpl.dbProvider.appDatabase

        database.refresh()

        var rmRecord = database.where(RMAppState::class.java).equalTo(RMAppState.ID, RMAppState.ID_VALUE).findFirst()

        if (rmRecord == null) {
            rmRecord = RMAppState()
        }

        database.executeTransaction(SaveNotificationTokenTransaction(this, rmRecord, database))

        database.close()

        // Emit only while the downstream is still subscribed.
        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
