package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceListChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the active user's devices, then a full new list whenever the device results change.
 */
internal class DevicesSubscriber(
        private val impl: DBServiceRealmImpl,
        private val thread: HandlerThread
) : ObservableOnSubscribe<List<ImmutableDevice>> {

    override fun subscribe(em: ObservableEmitter<List<ImmutableDevice>>) {
        val userId = impl.getActiveSessionBlocking().userId

        val userDatabase = impl.dbProvider.getUserDatabase()
        userDatabase.refresh()

        // All users' devices are queried and filtered by user only after copying, so a change to
        // any user's device triggers the listener.
        val devices = userDatabase.where(RMDevice::class.java)
                .findAll()

        // Stays empty if the copy yields nothing, so the observer still gets an initial list.
        var initialData: List<ImmutableDevice> = ArrayList()
        // Create an unmanaged copy and keep only this user's valid devices
        val updatedList: MutableList<RMDevice>? = userDatabase.copyFromRealm(devices)
                ?.filter { it.id != 0 && it.isValid && it.associatedUserId == userId }
                ?.toMutableList()

        // Devices with id 0 are excluded along with other users' devices.
        updatedList?.forEach { initialData += impl.toDevice(it!!) }

        if (em.isDisposed.not()) {
            em.onNext(initialData)
        }

        // Register the listener under this thread's id so it can be removed on disposal
        RealmDeviceListChangeListenerRegistry.add(thread.threadId, userDatabase, devices) { changedData ->
            // Only propagate the changes to the observer if not in a unsubscribed state
            if (em.isDisposed.not()) {
                // Create an unmanaged copy of the changed data
                var updatedData: List<ImmutableDevice> = ArrayList()
                // Uses the same filter as the initial load, so every emitted list follows the same
                // rule.
                val updatedList: MutableList<RMDevice> = userDatabase
                        .copyFromRealm(changedData)
                        .filter { it.id != 0 && it.isValid && it.associatedUserId == userId }
                        .toMutableList()

                updatedList.forEach { updatedData += impl.toDevice(it) }
                em.onNext(updatedData)
            }
        }
    }

}
