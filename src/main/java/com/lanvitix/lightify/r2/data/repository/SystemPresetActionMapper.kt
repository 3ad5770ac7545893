/*
 * Maps each interval tick to the repo's system preset action call at that index for the request,
 * so tick n runs call n.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SystemPresetActionMapper(private val outer: SystemPresetOnSubscribe) : Function<Long, ObservableSource<out Boolean>> {

    override fun apply(call: Long): ObservableSource<out Boolean> {
        return outer.repo.getActionCalls(outer.request)[call.toInt()]
    }
}
