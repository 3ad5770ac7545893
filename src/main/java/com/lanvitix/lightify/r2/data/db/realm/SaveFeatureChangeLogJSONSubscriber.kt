/*
 * Saves the feature change-log JSON onto the active session's device record in the user Realm. The
 * record must match both the session's device id and user id. When no record matches, nothing is
 * written, yet true is still emitted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * [SaveFeatureChangeLogJSONSubscriber] It is the  [ObservableOnSubscribe] used save the feature change log into realm
 */
internal class SaveFeatureChangeLogJSONSubscriber(private val realmImpl: DBServiceRealmImpl, val json: String) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {

        val session = realmImpl.getActiveSessionBlocking()

        val userId = session.userId

        val deviceId = session.deviceId

        val database = realmImpl.dbProvider.userDatabase

        database.refresh()

        val rmRecord = database.where(RMDevice::class.java).equalTo("id", deviceId).equalTo("associatedUserId", userId).findFirst()

        if (rmRecord != null) {
            // The transaction changes and upserts this detached copy rather than the record read
            // by the query.
            val recordToUpdate = database.copyFromRealm(rmRecord)
            database.executeTransaction(SaveFeatureChangeLogJSONTransaction(this, recordToUpdate, database))
        }

        database.close()

        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
