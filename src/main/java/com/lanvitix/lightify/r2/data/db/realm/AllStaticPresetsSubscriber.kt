/*
 * Feeds the active device's static preset list, parsed by impl.getPresetList, into an observable
 * once at subscription and again on each change to that device row. The refreshed user database
 * and device go to the device object registry under the handler thread's id, where
 * AllStaticPresetsCloser looks the database up.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Realm ObservableOnSubscribe for Static Presets
 */
class AllStaticPresetsSubscriber(private val impl: DBServiceRealmImpl,
                                 private val thread: HandlerThread) : ObservableOnSubscribe<Any> {
    /**
     * Subscribe to Realm database and return all static presets for active device
     *
     * @param em [ObservableEmitter] for the stream of data
     */
    override fun subscribe(em: ObservableEmitter<Any>) {
        val userId = impl.getActiveSessionBlocking().userId
        val deviceId = impl.getActiveSessionBlocking().deviceId

        val databaseUser = impl.dbProvider.getUserDatabase()
        databaseUser.refresh()

        // Matching on both id and user gives null for a device stored under another user.
        val device = databaseUser.where(RMDevice::class.java)
                .equalTo("id", deviceId)
                .equalTo("associatedUserId", userId)
                .findFirst()


        if (!em.isDisposed && device != null && device.isValid) {
            val emission = device.staticPresets ?: ""
            em.onNext(impl.getPresetList(emission))
        }

        // Registration runs even when the device was null or invalid and nothing was emitted.
        RealmDeviceObjectChangeListenerRegistry.add(thread.threadId, databaseUser, device) {
            if(!em.isDisposed && it.isValid) {
                val emission = it.staticPresets ?: ""
                em.onNext(impl.getPresetList(emission))
            }
        }
    }
}
