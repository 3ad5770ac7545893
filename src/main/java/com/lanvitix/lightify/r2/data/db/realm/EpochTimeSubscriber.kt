package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Observable used to update the epoch time locally for the active device
 *
 * @param service Service class implementation which is the source of this Observable
 * @param epochTime New epoch time of the device
 */
class EpochTimeSubscriber(private val service: DBServiceRealmImpl, private val epochTime: Long) : ObservableOnSubscribe<Boolean> {
    /**
     * With no active device the ID falls back to 0, so only a device stored with ID 0 is updated.
     * True is emitted either way.
     */
    override fun subscribe(e: ObservableEmitter<Boolean>) {
        //Fetch ID of the active device
        val id = service.getActiveDeviceBlocking()?.id ?: 0

        service.dbProvider.userDatabase.let { realm ->
            //Sync user DB
            realm.refresh()

            //Update Epoch Time for the active device
            realm.where(RMDevice::class.java).equalTo("id", id).findFirst()?.let { gatewayDevice ->
                val gDev = realm.copyFromRealm(gatewayDevice)
                // The detached copy is edited inside the write transaction that Realm requires for
                // writes.
                realm.executeTransaction {
                    gDev?.epochTime = epochTime
                    realm.insertOrUpdate(gDev)
                }
            }
            realm.close()
        }

        if (!e.isDisposed) {
            e.onNext(true)
            e.onComplete()
        }
    }
}
