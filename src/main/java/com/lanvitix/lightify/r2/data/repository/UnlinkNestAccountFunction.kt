/*
 * Emits true when the unlink reply carries a non-null deviceId and false when deviceId is null;
 * retCode is not checked at all.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.LinkNestResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object UnlinkNestAccountFunction : Function<LinkNestResponse, ObservableSource<out Boolean>> {
    override fun apply(response: LinkNestResponse): ObservableSource<out Boolean> =
            Observable.just(response.deviceId != null)
}
