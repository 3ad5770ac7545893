/*
 * Converts a set-attribute response into a one-item stream of true when its return code is zero
 * and false for any other code.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object NodeNameResponseMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(response.retCode == 0)
    }
}
