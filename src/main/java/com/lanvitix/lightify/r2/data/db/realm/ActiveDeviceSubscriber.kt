/*
 * Starts the active-device stream. It reads the current session's device and user ids, queries the
 * user database for the matching device, and emits that device once. It then registers
 * ActiveDeviceListener under the handler thread's id, the same key that ActiveDeviceReleaseAction
 * removes, so later changes keep flowing.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmDeviceObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ActiveDeviceSubscriber(
    private val service: DBServiceRealmImpl,
    private val thread: HandlerThread
) : ObservableOnSubscribe<ImmutableDevice> {

    override fun subscribe(em: ObservableEmitter<ImmutableDevice>) {
        val user = service.getActiveSessionBlocking()
        val deviceId = user.deviceId
        val userId = user.userId

        val dbRealm = service.dbProvider.userDatabase

        // Refreshing lets the query see writes committed on other threads since this realm last
        // updated.
        dbRealm.refresh()
        // Both ids must match, so a device stored for another user is never returned.
        val queryResult = dbRealm.where(RMDevice::class.java)
            .equalTo("id", deviceId)
            .equalTo("associatedUserId", userId)
            .findFirst()

        // When no device matches, nothing is emitted here, but the null result is still passed to
        // the registry.
        if (!em.isDisposed && queryResult != null && queryResult.isValid)
            em.onNext(service.toDevice(queryResult))
        RealmDeviceObjectChangeListenerRegistry.add(
            thread.threadId,
            dbRealm,
            queryResult,
            ActiveDeviceListener(service, em)
        )
    }

}
