/*
 * Sends one cloud call that stores a custom curve as a device attribute, and passes the reply to
 * the emitter through the callback.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CustomDynamicCurveSaveSubscriber(
    private val outer: CustomDynamicCurveSaveMapper
) : ObservableOnSubscribe<SetDeviceAttributeResponse> {

    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
        // The attribute id is the slot name with a two-digit index. For example, index 7 gives
        // CustomDynamicCurve07.
        val indexStr = String.format("%02d", outer.request.index)
        val id = "CustomDynamicCurve" + indexStr

        // A rename sends the rename form of the curve string in place of the full curve string.
        val curveValue = if(!outer.isRename) outer.request.toCurveString() else outer.request.toRenameCurveString()
        outer.repo.api.setDeviceAttribute(
            outer.repo.cloudRequestFactory.updateDeviceAttribute(id, curveValue)
                .toMap()
        ).enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }
}
