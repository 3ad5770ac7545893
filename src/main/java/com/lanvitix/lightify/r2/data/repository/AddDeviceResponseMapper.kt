/*
 * Handles the cloud reply to an add-device request: on success it stores the new device ID in the
 * session and starts the save chain, otherwise it emits false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.AddDeviceResponse
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AddDeviceResponseMapper(val parent: AddDeviceAuthMapper,
                                       val authResponse: DeviceAuthResponse):
        Function<AddDeviceResponse, ObservableSource<out Boolean>> {

    override fun apply(addDeviceResponse: AddDeviceResponse): ObservableSource<out Boolean> {

        // A retCode of 0 means success; any other value, e.g. 3, skips all saving.
        return if(addDeviceResponse.retCode == 0) {

            // Errors anywhere in this saving chain are logged and then reported as true, so the
            // add still counts as done once the cloud has accepted it.
            parent.repo.db.saveSession(mapOf("deviceId" to authResponse.devId))
                .flatMap(SaveSessionMapper(this))
                .doOnError { e ->
                    parent.repo.logger.error(e)
                }
                .onErrorReturn(ErrorToTrueMapper)

        } else {

            Observable.just(addDeviceResponse.retCode == 0)

        }

    }

}
