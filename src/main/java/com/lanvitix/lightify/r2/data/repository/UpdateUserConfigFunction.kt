/*
 * Reduces a user attribute reply to a single Boolean that is true only for retCode 0, so a code
 * such as 1 gives false rather than an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object UpdateUserConfigFunction: Function<SetUserAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(response: SetUserAttributeResponse): ObservableSource<out Boolean> =
            Observable.just(response.retCode == 0)
}
