/*
 * Maps an interval tick to the observable at that index in the repo's action calls, which are
 * rebuilt for every tick.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ApplyDynamicCurveCallMapper(private val subscriber: DynamicCurveSubscriber) : Function<Long, ObservableSource<out Boolean>> {
    override fun apply(call: Long): ObservableSource<out Boolean> {
        return subscriber.repo.getActionCalls(subscriber.request)[call.toInt()]
    }
}
