/*
 * Discards the saveUserInfo result and re-emits AnalyticsUserMapper's response, which the shown
 * chain only creates as true.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AnalyticsSaveResultMapper(private val outer: AnalyticsUserMapper) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return Observable.just(outer.response)
    }
}
