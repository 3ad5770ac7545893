package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMGroup
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * [SaveGroupSubscriber] It is the  [ObservableOnSubscribe] used save group into realm
 */
internal class SaveGroupSubscriber(val realmImpl: DBServiceRealmImpl, val map: Map<String, Any>) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {

        val session = realmImpl.getActiveSessionBlocking()

        val deviceId = session.deviceId

        val database = realmImpl.dbProvider.userDatabase

        database.refresh()

        var rmRecord: RMGroup? = null

        /*Check for id present in the map*/
        if (map.containsKey("id")) {
            // The lookup is limited to the active session's device, so the same group id on
            // another device is not matched.
            rmRecord = database.where(RMGroup::class.java)
                    .equalTo("associatedDeviceId", deviceId).equalTo("id", map["id"] as String).findFirst()
        } else {
            /*if id not present in the map emit false*/
            e.onNext(false)
            database.close()
            e.onComplete()
            return
        }


        /*Creating new group Object*/
        if (rmRecord == null) {
            // With no stored match, a new group is built with the map's id, and the transaction
            // then fills in the remaining fields.
            rmRecord = RMGroup()
            rmRecord.id = map["id"] as String
        }

        database.executeTransaction(SaveGroupTransaction(this, rmRecord, database))


        database.close()

        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
