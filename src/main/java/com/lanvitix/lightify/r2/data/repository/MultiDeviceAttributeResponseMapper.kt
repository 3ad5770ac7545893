/*
 * Reduces a multi-device attribute reply to a single-item observable that holds true only when the
 * return code is 0.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetMultiDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object MultiDeviceAttributeResponseMapper :
    Function<SetMultiDeviceAttributeResponse, ObservableSource<out Boolean>> {

    override fun apply(it: SetMultiDeviceAttributeResponse) = Observable.just(it.retCode == 0)
}
