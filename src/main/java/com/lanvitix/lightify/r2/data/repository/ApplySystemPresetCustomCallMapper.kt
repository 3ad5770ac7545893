/*
 * Maps each tick number from the custom-curve preset stream to the repository action call at that
 * position, fetching the call list again on every tick.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ApplySystemPresetCustomCallMapper(
    private val outer: ApplySystemPresetCustomSubscriber
) : Function<Long, ObservableSource<out Boolean>> {

    override fun apply(call: Long) = outer.repo.getActionCallsForCustomValues(outer.request)[call.toInt()]
}
