package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Picks the powercycle action call for the given tick index
 */
internal class PowercycleStatusFunction(private val outer: PowercycleUpdateOnSubscribe) : Function<Long, ObservableSource<out String>> {
    /**
     * Tick n picks entry n, so the call list must have an entry for every node.
     */
    override fun apply(call: Long) = outer.repo.getLightStatusOnPowercycleActionCalls(outer.request)[call.toInt()]
}
