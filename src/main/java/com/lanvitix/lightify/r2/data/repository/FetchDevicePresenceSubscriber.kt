/*
 * Requests device presence from the cloud when subscribed, building the request with
 * fetchAttributes from the fetch parameters, and hands the emitter to CloudApiRetrofitCallback for
 * the asynchronous reply.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.GetDevicePresenceResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchDevicePresenceSubscriber(val parent: FetchDeviceDataSessionMapper):
        ObservableOnSubscribe<GetDevicePresenceResponse> {

    override fun subscribe(emitter: ObservableEmitter<GetDevicePresenceResponse>) {

        parent.repo.api.getDevicePresence(
                parent.repo.cloudRequestFactory.fetchAttributes(parent.params))
                .enqueue(CloudApiRetrofitCallback<GetDevicePresenceResponse>(
                        emitter, GetDevicePresenceResponse::class.java))

    }

}
