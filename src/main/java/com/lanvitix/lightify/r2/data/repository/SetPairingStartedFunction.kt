/*
 * Final step of the offline pairing chain: it sets isPairingStartRecorded to true and re-emits the
 * result held by SetPairingStateFunction, ignoring the Boolean returned by saving the session.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetPairingStartedFunction(val outer: SetPairingSessionFunction) :
        Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        AppDeviceStatus.isPairingStartRecorded.onNext(true)
        return Observable.just(outer.outer.result)
    }
}
