/*
 * Turns a LinkNestResponse into a one-item Observable that emits true when the response carries a
 * device id and false when that id is null.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.LinkNestResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Map LinkNestResponse to Boolean value.
 */
internal object LinkNestResponseMapper : Function<LinkNestResponse, ObservableSource<out Boolean>> {
    override fun apply(response: LinkNestResponse): ObservableSource<out Boolean> {
        return Observable.just(response.deviceId != null)
    }
}
