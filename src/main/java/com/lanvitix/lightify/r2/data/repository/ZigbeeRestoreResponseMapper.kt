/*
 * Maps a SetDeviceAttributeResponse to a one-item Observable that emits true when retCode is 0 and
 * false for any other code, completing normally in both cases.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object ZigbeeRestoreResponseMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(setDeviceAttributeResponse: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(setDeviceAttributeResponse.retCode == 0)
    }
}
