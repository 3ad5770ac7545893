/*
 * Maps a device attribute response from the cloud call to a single Boolean emission for flatMap:
 * true only when retCode is zero, false otherwise.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object CustomCurveResultMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(it: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(it.retCode == 0)
    }
}
