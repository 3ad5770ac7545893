/*
 * Emits one Boolean from a device attribute reply: true for retCode 0, false for any other code,
 * such as -1, and never an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object StartSoc2UpdateFunction: Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(result:SetDeviceAttributeResponse): ObservableSource<out Boolean> =
        Observable.just(result.retCode == 0)
}
