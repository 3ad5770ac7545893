/*
 * Maps a SetDeviceAttributeResponse to a one-item Observable that emits true for retCode 0 and
 * false otherwise, so a failed code still completes normally.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object RemoveGroupSceneResponseMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(response.retCode == 0)
    }
}
