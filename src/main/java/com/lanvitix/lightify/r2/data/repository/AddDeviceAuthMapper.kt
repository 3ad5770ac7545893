/*
 * Maps a device authorisation response to a Boolean stream that adds the gateway to the user's
 * cloud account and then processes the cloud's reply.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class AddDeviceAuthMapper(val repo: DeviceRepoImpl,
                                   val device: ImmutableGatewayGen1):
        Function<DeviceAuthResponse, ObservableSource<out Boolean>> {

    override fun apply(authResponse: DeviceAuthResponse): ObservableSource<out Boolean> {

        // The reply from the add-device call is held back five seconds before
        // AddDeviceResponseMapper saves the session and sets the Wi-Fi key.
        return Observable.create(AddDeviceSubscriber(this, authResponse))
            .delay(5L, TimeUnit.SECONDS)
            .flatMap(AddDeviceResponseMapper(this, authResponse))

    }

}
