/*
 * Maps the cloud reply from a curve delete to a single boolean that is true only for return code
 * 0. It changes no counts.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object DeleteDynamicCurveResponseMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {

    override fun apply(response: SetDeviceAttributeResponse) = Observable.just(response.retCode == 0)
}
