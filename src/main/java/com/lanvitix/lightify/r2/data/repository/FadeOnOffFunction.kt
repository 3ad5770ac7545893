/*
 * Chains the fade on/off configuration after an earlier step. It runs the configure subscriber
 * with this function and the previous success flag, then maps the subscriber's output to a String
 * through ConfigureFadeOnOffResultMapper.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class FadeOnOffFunction<T, R>(
    val repo: LocalDeviceRepoImpl,
    val node: ImmutableNode,
    val request: EditLightStatusRequest
) : Function<Boolean, ObservableSource<out String>> {

    override fun apply(isSuccess: Boolean): ObservableSource<out String> {

        return Observable.create(ConfigureFadeOnOffSubscriber<Any>(this, isSuccess)).flatMap(
            ConfigureFadeOnOffResultMapper
        ).doOnError {
            Observable.just("")
        }
    }
}
