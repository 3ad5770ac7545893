package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Picks the firmware update action call for the given tick index
 */
internal class FirmwareUpdateStatusFunction(private val outer: FirmwareUpdateOnSubscribe)
    : Function<Long, ObservableSource<out String>> {
    /**
     * Tick n picks entry n, so the call list must hold at least as many entries as the node list.
     * The list is rebuilt on every tick.
     */
    override fun apply(call: Long) = outer.repo.getLightStatusOnFirmwareUpdateActionCalls(outer.request)[call.toInt()]
}
