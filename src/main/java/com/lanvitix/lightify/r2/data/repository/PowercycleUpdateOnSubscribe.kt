/*
 * Issues one powercycle action call per node in the request, one tick per second, and reports
 * through the emitter via the result and error consumers. Those consumers share the success and
 * failure counter holders. The subscription is kept in the shared holder, so an Action holding it,
 * such as PowercycleDisposer, can dispose it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

internal class PowercycleUpdateOnSubscribe(val repo: NodeRepoImpl,
                                           val request: EditLightStatusRequest,
                                           private val powercycleUpdateObservable: Ref.ObjectRef<Disposable?>)
    : ObservableOnSubscribe<LightStatusUpdateResponse> {
    override fun subscribe(finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) {
        val failed = Ref.FloatRef()
        failed.element = 0f
        val success = Ref.IntRef()
        success.element = 0
        val totalUpdates = request.nodeList.size
        // Tick n selects entry n of the repository's call list, so that list needs at least
        // nodeList.size entries. flatMap merges the inner calls, so a slow call does not hold back
        // the next tick. The first error runs the error consumer, stops the remaining ticks and
        // then reaches the empty handler.
        powercycleUpdateObservable.element = Observable.interval(1, TimeUnit.SECONDS)
                .take(totalUpdates.toLong())
                .flatMap(PowercycleStatusFunction(this))
                .subscribeOn(Schedulers.io())
                .doOnError(PowercycleStatusErrorConsumer(failed, finalResultEmitter))
                .subscribe(PowercycleStatusResultConsumer(success, failed, totalUpdates, finalResultEmitter),
                        Consumer<Throwable> { })
    }
}
