/*
 * When subscribed, builds a CurrentSystemConfig update request with the value and sends it through
 * api.setDeviceAttribute; CloudApiRetrofitCallback holds the emitter and the response class, so
 * the reply reaches the stream from there.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SetTimeZoneIdSubscribe(private val outer: SetTimeZoneIdFunction, private val attrValueToStore: String)
    : ObservableOnSubscribe<SetUserAttributeResponse> {
    override fun subscribe(emitter: ObservableEmitter<SetUserAttributeResponse>) {
        val request = outer.deviceRepo.cloudRequestFactory.updateDeviceAttribute(
                "CurrentSystemConfig", attrValueToStore)
        // enqueue runs asynchronously, so subscribe returns at once, and each new subscription
        // sends another request.
        outer.deviceRepo.api.setDeviceAttribute(request.toMap()).
                enqueue(CloudApiRetrofitCallback(emitter, SetUserAttributeResponse::class.java))
    }
}
