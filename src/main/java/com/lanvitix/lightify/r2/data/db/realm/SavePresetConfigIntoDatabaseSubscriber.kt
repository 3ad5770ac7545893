/*
 * Saves the static presets JSON onto the active session's device record in the user Realm, then
 * emits true and completes. The transaction reads json back from this object, and true is emitted
 * even when no device matches.
 */
package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * [SavePresetConfigIntoDatabaseSubscriber] It is the  [ObservableOnSubscribe] used save presets into realm
 */
internal class SavePresetConfigIntoDatabaseSubscriber(val realmImpl: DBServiceRealmImpl, val json: String) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {

        val deviceId = realmImpl.getActiveSessionBlocking().deviceId

        val database = realmImpl.dbProvider.userDatabase

        database.refresh()

        database.executeTransaction(SavePresetConfigIntoDatabaseTransaction(this, database, deviceId))

        database.close()

        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
