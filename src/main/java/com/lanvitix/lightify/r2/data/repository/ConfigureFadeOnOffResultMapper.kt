package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Maps a fade on/off result to the device id, or to an empty string when it failed.
 */
object ConfigureFadeOnOffResultMapper : Function<SetFadeOnOffResponse, ObservableSource<out String>> {

    override fun apply(result: SetFadeOnOffResponse): ObservableSource<out String> {
        // The exact comparison holds because ConfigureFadeOnOffSubscriber sets the literal 0.5f on
        // success. Anything else maps to the empty string.
        return Observable.just(if (result.successCount == 0.5f) result.deviceId else "")
    }
}
