/*
 * Ignores the incoming response and, depending on request.isCCT, returns either a
 * colour-temperature call or an RGBW call. The returned observable is cold, so each subscription
 * sends a new request.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class StaticPresetColorFunction(val repo: NodeRepoImpl, val request: ApplyStaticPresetRequest)
    : Function<SetDeviceAttributeResponse, ObservableSource<out SetDeviceAttributeResponse>> {
    override fun apply(it: SetDeviceAttributeResponse)
            = when {
        request.isCCT -> Observable.create(StaticPresetCctSubscriber(this))
        else -> Observable.create(StaticPresetRgbwSubscriber(this))
    }
}
