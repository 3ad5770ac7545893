/*
 * On subscribe, builds a device-attribute request setting CurrentSystemConfig to the given value,
 * converts it to a map and enqueues the call; Retrofit's enqueue is asynchronous, so events reach
 * the emitter only through CloudApiRetrofitCallback.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SetSsidSubscriber(private val parser: SetSsidFunction, private val attrValueToStore: String) : ObservableOnSubscribe<SetUserAttributeResponse> {
    override fun subscribe(emitter: ObservableEmitter<SetUserAttributeResponse>) {
        parser.repo.api.setDeviceAttribute(parser.repo.cloudRequestFactory.updateDeviceAttribute(attrKey = "CurrentSystemConfig", attrValue = attrValueToStore).toMap()).enqueue(CloudApiRetrofitCallback(emitter, SetUserAttributeResponse::class.java))
    }
}
