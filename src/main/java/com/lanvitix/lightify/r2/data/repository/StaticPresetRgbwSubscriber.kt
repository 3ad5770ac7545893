/*
 * Sends the colour of a static preset as an RGBW DeviceAction update. It splits the stored colour
 * into red, green and blue and adds the repository's fixed white value.
 */
package com.lanvitix.lightify.r2.data.repository

import android.graphics.Color

import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class StaticPresetRgbwSubscriber(private val outer: StaticPresetColorFunction)
    : ObservableOnSubscribe<SetDeviceAttributeResponse> {
    override fun subscribe(emitter: ObservableEmitter<SetDeviceAttributeResponse>) {
        // Color.red, green and blue each take a 0 to 255 channel from the packed ARGB int and drop
        // alpha; for example, 0xFF336699 gives r 51, g 102 and b 153.
        val r = Color.red(outer.request.color)
        val g = Color.green(outer.request.color)
        val b = Color.blue(outer.request.color)
        val w = outer.repo.VALUE_WHITE
        // The order is id, KEY_RGBW, r, g, b, w, transitionTime, so the colour above becomes id,
        // KEY_RGBW, 51, 102, 153, w and transitionTime, comma separated. Items that are neither
        // nodes nor groups leave the id part empty.
        val params =
                (when (outer.request.item) {
                    is ImmutableNode -> (outer.request.item as ImmutableNode).id
                    is ImmutableGroup -> (outer.request.item as ImmutableGroup).id
                    else -> ""
                }) + "," +
                        outer.repo.KEY_RGBW + "," +
                        r + "," +
                        g + "," +
                        b + "," +
                        w + "," +
                        outer.repo.transitionTime
        outer.repo.api.setDeviceAttribute(outer.repo.cloudRequestFactory.updateDeviceAttribute("DeviceAction", params).toMap())
                .enqueue(CloudApiRetrofitCallback(emitter, SetDeviceAttributeResponse::class.java))
    }
}
