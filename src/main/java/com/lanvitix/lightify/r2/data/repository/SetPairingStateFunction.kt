/*
 * Decides, after a pairing call, whether to record the start of pairing, with each path ending by
 * emitting result.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetPairingStateFunction(val outer: SetPairingMapper, val result: Boolean) :
        Function<ImmutableAppState, ObservableSource<out Boolean>> {
    override fun apply(state: ImmutableAppState): ObservableSource<out Boolean> {
        return if (outer.duration != 0) {
            // in offline mode the start of pairing is recorded once with the gateway time
            if (!state.isOfflineMode || AppDeviceStatus.isPairingStartRecorded.value != false) {
                Observable.just(result)
            } else {
                outer.repo.db.getGatewayEpochTime().flatMap(SetPairingSessionFunction(this))
            }
        } else {
            // A duration of 0 clears the flag, so the next offline pairing records its start
            // again.
            AppDeviceStatus.isPairingStartRecorded.onNext(false)
            Observable.just(result)
        }
    }
}
