/*
 * Turns the Boolean result of a light-status command into a new observable: an
 * ApplyLightStatusOnPowercycleSubscriber writes the cache and emits one string when subscribed,
 * and delay holds that emission back before it reaches downstream.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * Stores the power-cycle state of the node and emits its id after a two-second delay.
 */
class ApplyLightStatusOnPowercycleDelayMapper<T, R>(val repo: LocalDeviceRepoImpl,
                                          val node: ImmutableNode,
                                          val request: EditLightStatusRequest) : Function<Boolean, ObservableSource<out String>> {

    /**
     * delay shifts only the emission, so the cache write still runs as soon as the result is
     * subscribed.
     */
    override fun apply(isSuccess: Boolean): ObservableSource<out String> =
        Observable.create(ApplyLightStatusOnPowercycleSubscriber<T>(this, isSuccess)).delay(2, TimeUnit.SECONDS)

}
