/*
 * Records when offline pairing began: the gateway epoch time is saved as the session's
 * "lastPollTimestamp", and then SetPairingStartedFunction marks the start as recorded.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetPairingSessionFunction(val outer: SetPairingStateFunction) :
    Function<Long, ObservableSource<out Boolean>> {
    override fun apply(epochTime: Long): ObservableSource<out Boolean> {
        val params = mapOf(Pair("lastPollTimestamp", epochTime))
        return outer.outer.repo.db.saveSession(params).flatMap(SetPairingStartedFunction(this))
    }
}
