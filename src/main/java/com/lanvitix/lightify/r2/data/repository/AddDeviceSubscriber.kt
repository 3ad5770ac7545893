/*
 * Performs the add-device cloud call when subscribed, building the request from the parent
 * mapper's gateway and the authorisation response, and hands the emitter to
 * CloudApiRetrofitCallback for the reply.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.AddDeviceResponse
import com.lanvitix.lightify.r2.data.cloud.response.DeviceAuthResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class AddDeviceSubscriber(val parent: AddDeviceAuthMapper, val authResponse: DeviceAuthResponse):
        ObservableOnSubscribe<AddDeviceResponse> {

    override fun subscribe(emitter: ObservableEmitter<AddDeviceResponse>) {

        // enqueue runs the call asynchronously, so subscribe returns before any reply arrives.
        parent.repo.api.addDeviceToUser(
                parent.repo.cloudRequestFactory.addDevice(parent.device, authResponse))
                .enqueue(CloudApiRetrofitCallback<AddDeviceResponse>(
                        emitter, AddDeviceResponse::class.java))

    }

}
