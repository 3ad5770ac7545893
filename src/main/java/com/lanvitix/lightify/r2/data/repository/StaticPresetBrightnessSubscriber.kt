/*
 * Sends the brightness part of a static preset as a DeviceAction attribute update, after first
 * passing the emitter to DeviceUtil's gateway readiness check. The reply goes to
 * CloudApiRetrofitCallback with the same emitter.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.data.utils.DeviceUtil
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class StaticPresetBrightnessSubscriber(private val outer: StaticPresetFunction)
    : ObservableOnSubscribe<SetDeviceAttributeResponse> {
    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
        DeviceUtil().checkGWReady(outer.repo.db, emitter)
        // Gives "id,on,brightness,transitionTime". For example, node 5 at brightness 80 with
        // transition time 10 yields "5,on,80,10". An item that is neither a node nor a group
        // leaves the id part empty, giving ",80,10".
        val params =
                (when (outer.request.item) {
                    is ImmutableNode -> (outer.request.item as ImmutableNode).id + ",on"
                    is ImmutableGroup -> (outer.request.item as ImmutableGroup).id + ",on"
                    else -> ""
                }) + "," + outer.request.brightness + "," + outer.repo.transitionTime
        outer.repo.api.setDeviceAttribute(outer.repo.cloudRequestFactory.updateDeviceAttribute("DeviceAction", params).toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }
}
