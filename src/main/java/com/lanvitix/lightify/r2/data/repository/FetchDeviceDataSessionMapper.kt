/*
 * Decides from the session check whether to fetch device presence: a valid session triggers the
 * presence call and its parsing, otherwise the stream emits false without contacting the cloud.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FetchDeviceDataSessionMapper(val repo: DeviceRepoImpl,
                                            val params: FetchDeviceDataUseCaseRequest):
        Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(hasSessionValid: Boolean): ObservableSource<out Boolean> {

        // FetchDevicePresenceSubscriber makes the cloud call and FetchDevicePresenceMapper stores
        // its result.
        return if(hasSessionValid)
            Observable.create(FetchDevicePresenceSubscriber(this))
                .flatMap(FetchDevicePresenceMapper(this))
        else
            Observable.just(false)

    }

}
