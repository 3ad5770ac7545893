/*
 * Emits one boolean per set-attribute response, true only for return code 0; the OTA update chain
 * applies it through flatMap.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object OtaResponseMapper : Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(response.retCode == 0)
    }
}
