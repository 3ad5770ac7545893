/*
 * Ignores the Boolean it is applied to and emits whether the SetDeviceAttributeResponse given at
 * construction had retCode 0, so every call reports that same response.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class PushAttributeResponseMapper(private val response: SetDeviceAttributeResponse) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        return Observable.just(response.retCode == 0)
    }
}
