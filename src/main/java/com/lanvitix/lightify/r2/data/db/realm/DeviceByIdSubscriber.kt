/*
 * Emits the device with the given id that belongs to the active session's user, once when
 * subscribed and again whenever its Realm listener fires. The listener is stored under the thread
 * id so that DeviceByIdDisposer can remove it.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class DeviceByIdSubscriber(
        private val impl: DBServiceRealmImpl,
        private val id: Int,
        private val thread: HandlerThread
) : ObservableOnSubscribe<ImmutableDevice> {

    override fun subscribe(em: ObservableEmitter<ImmutableDevice>) {
        // Filtering by userId means an id owned by another user matches nothing.
        val userId = impl.getActiveSessionBlocking().userId

        val userDatabase = impl.dbProvider.getUserDatabase()
        // Refreshes before querying so the lookup sees the latest committed data.
        userDatabase.refresh()

        val device = userDatabase.where(RMDevice::class.java)
                .equalTo("id", id).equalTo("associatedUserId", userId)
                .findFirst()
        if (em.isDisposed.not()) {
            // When there is no match, nothing is emitted, but the listener below is still
            // registered.
            if (device != null && device.isValid) {
                em.onNext(impl.toDevice(device))
            }
        }

        // Register the listener under this thread's id so it can be removed on disposal
        RealmDeviceObjectChangeListenerRegistry.add(thread.threadId, userDatabase, device) {
            // Only propagate the changes to the observer if not in a unsubscribed state
            if (em.isDisposed.not()) {
                // A device that is no longer valid is skipped instead of being converted.
                if (it.isValid) {
                    em.onNext(impl.toDevice(it))
                }
            }
        }
    }

}
