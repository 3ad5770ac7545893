/*
 * Sends the OTA URL attribute to the cloud API on subscribe, passing the emitter to a callback
 * built for the response class.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class UpdateNodeOtaSubscriber(
    private val outer: UpdateNodeOtaMapper
) : ObservableOnSubscribe<SetDeviceAttributeResponse> {
    override fun subscribe(it: ObservableEmitter<SetDeviceAttributeResponse>) {
        // The body is the attribute update for key sys-ota-url-3, as a map; enqueue runs the call
        // asynchronously.
        outer.nodeRepo.api.setDeviceAttribute(outer.nodeRepo.cloudRequestFactory
            .updateDeviceAttribute("sys-ota-url-3", outer.params.sysOtaUrl)
            .toMap()
        ).enqueue(
            CloudApiRetrofitCallback(it, SetDeviceAttributeResponse::class.java)
        )
    }
}
