/*
 * Saves a device's update-notified timestamp into the user Realm. It looks up the device by the
 * request's id, hands it to NotifyTimeStampTransaction, closes the Realm, then emits true and
 * completes unless the subscriber has disposed.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * [SaveDeviceUpdateNotifyTimeStampSubscriber] It is the  [ObservableOnSubscribe] used save the device update notified time stamp into realm
 */
internal class SaveDeviceUpdateNotifyTimeStampSubscriber(private val realmImpl: DBServiceRealmImpl, val request: SetDeviceUpdateNotifiedTimeStampRequest) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(e: ObservableEmitter<Boolean>) {

        val database = realmImpl.dbProvider.userDatabase

        // Refresh so the query below sees writes committed on other threads.
        database.refresh()

        val rmRecord = database.where(RMDevice::class.java).equalTo("id", request.deviceId).findFirst()

        database.executeTransaction(NotifyTimeStampTransaction(this, rmRecord, database))

        database.close()

        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
