/*
 * Maps any multi-device attribute response to a single emitted true, whatever the response holds,
 * so the chain always treats this cloud step as succeeded.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetMultiDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object SetMultiCloudAttributeFunction : Function<SetMultiDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(it: SetMultiDeviceAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(true)
    }

}
