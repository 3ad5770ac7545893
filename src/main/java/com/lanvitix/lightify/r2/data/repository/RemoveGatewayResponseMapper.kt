/*
 * Maps a RemoveDeviceResponse to a one-item Observable that emits true when retCode is 0; any
 * other retCode emits false rather than an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.RemoveDeviceResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object RemoveGatewayResponseMapper: Function<RemoveDeviceResponse, ObservableSource<out Boolean>> {
    override fun apply(removeDeviceResponse: RemoveDeviceResponse): ObservableSource<out Boolean> {
        return Observable.just(removeDeviceResponse.retCode == 0)
    }
}
