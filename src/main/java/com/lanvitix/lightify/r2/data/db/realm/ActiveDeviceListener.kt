/*
 * Forwards each change of a watched device record into an observable stream as an immutable
 * device, but only while the subscriber still listens and the record still exists.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableEmitter

internal class ActiveDeviceListener(
    private val service: DBServiceRealmImpl,
    private val em: ObservableEmitter<ImmutableDevice>
) : (RMDevice) -> Unit {

    override fun invoke(it: RMDevice) {
        if (!em.isDisposed && it.isValid)
            em.onNext(service.toDevice(it))
    }

}
