/*
 * Turns each interval tick into the repo's action call at that index for the request, so tick 0
 * runs the first call.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CustomDynamicCurveActionMapper(private val outer: CustomDynamicCurveOnSubscribe) : Function<Long, ObservableSource<out Boolean>> {

    override fun apply(call: Long): ObservableSource<out Boolean> {
        return outer.repo.getActionCallsForCustomDynamicCurves(outer.request)[call.toInt()]
    }


}
