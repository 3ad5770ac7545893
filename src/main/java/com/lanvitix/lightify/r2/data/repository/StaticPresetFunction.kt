/*
 * Ignores the Boolean it receives and returns a cold observable that sends the preset's brightness
 * update each time it is subscribed. StaticPresetBrightnessSubscriber reads repo and request
 * through this object.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class StaticPresetFunction(val repo: NodeRepoImpl, val request: ApplyStaticPresetRequest)
    : Function<Boolean, ObservableSource<out SetDeviceAttributeResponse>> {
    override fun apply(t: Boolean): ObservableSource<out SetDeviceAttributeResponse> {
        return Observable.create(StaticPresetBrightnessSubscriber(this))
    }
}
