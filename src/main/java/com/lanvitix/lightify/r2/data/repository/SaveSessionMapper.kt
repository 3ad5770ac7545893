/*
 * After the session is saved, stores the new device ID as the active device in app state, then
 * continues to the Wi-Fi key update.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SaveSessionMapper(val parent: AddDeviceResponseMapper):
        Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {

        return parent.parent.repo.db.saveAppState(
            mapOf(RMAppState.ACTIVE_DEVICE_ID to parent.authResponse.devId))
            .flatMap(SetWifiKeyMapper(this))

    }

}
