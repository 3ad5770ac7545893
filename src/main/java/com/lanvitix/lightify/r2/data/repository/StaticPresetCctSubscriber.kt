/*
 * Sends the colour-temperature part of a static preset to the cloud as a DeviceAction attribute
 * update, handing the reply and the emitter to CloudApiRetrofitCallback.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class StaticPresetCctSubscriber(private val outer: StaticPresetColorFunction)
    : ObservableOnSubscribe<SetDeviceAttributeResponse> {
    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
        // Unlike the brightness call, this one has no ",on" part and no gateway check. The string
        // is the id, KEY_CCT, the preset's colour value and transitionTime, separated by commas,
        // with an empty id part for any other item type.
        val params = (when (outer.request.item) {
            is ImmutableNode -> (outer.request.item as ImmutableNode).id
            is ImmutableGroup -> (outer.request.item as ImmutableGroup).id
            else -> ""
        }) + "," + outer.repo.KEY_CCT + "," + outer.request.color + "," + outer.repo.transitionTime
        outer.repo.api.setDeviceAttribute(outer.repo.cloudRequestFactory.updateDeviceAttribute("DeviceAction", params).toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }
}
