/*
 * Maps a SetUserAttributeResponse to a one-item Observable that emits true for retCode 0 and false
 * otherwise; a non-zero code ends the stream normally, not with an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Map response to boolean value.
 */
internal object SetSystemConfigResponseMapper : Function<SetUserAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response: SetUserAttributeResponse): ObservableSource<out Boolean> {
        return Observable.just(response.retCode == 0)
    }
}
