/*
 * Ignores the incoming Boolean and emits true only when the captured response's retCode is 0, and
 * false for any other code.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class RenamePresetResultMapper(val response: SetDeviceAttributeResponse)
    : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean) = Observable.just(response.retCode == 0)
}
