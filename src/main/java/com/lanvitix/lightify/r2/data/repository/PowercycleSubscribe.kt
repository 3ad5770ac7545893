/*
 * Runs a power cycle light status sweep when subscribed. An interval capped at the request's node
 * count feeds its tick indices to PowercycleCallSource. Each call's node id goes to
 * PowercycleResultConsumer as a progress update, and an error first runs PowercycleErrorConsumer.
 * The inner subscription is stored in the shared Ref so PowercycleDisposeAction can cancel it.
 * This chain never completes the final emitter.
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

class PowercycleSubscribe  : ObservableOnSubscribe<LightStatusUpdateResponse> {

    val repo: LocalDeviceRepoImpl
    val request: EditLightStatusRequest
    private val presetObservable: Ref.ObjectRef<Disposable>

    constructor(repo: LocalDeviceRepoImpl,
                request: EditLightStatusRequest,
                presetObservable: Ref.ObjectRef<Disposable>) {
        this.repo = repo
        this.request = request
        this.presetObservable = presetObservable
    }

    override fun subscribe(finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) {
        // New counters are made for each subscription, and both consumers share them by reference.
        val failed = Ref.FloatRef().apply {
            element = 0f
        }
        val success = Ref.IntRef().apply {
            element = 0
        }
        // This is also the take() limit, so an empty node list emits no progress at all.
        val nodeCount = request.nodeList.size.toLong()
        // issues one light status call per node, one per second
        presetObservable.element = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(nodeCount)
            .flatMap(PowercycleCallSource(this))
            .subscribeOn(Schedulers.io())
            .doOnError(PowercycleErrorConsumer(this, failed, finalResultEmitter))
            .subscribe(PowercycleResultConsumer(success, failed, nodeCount, finalResultEmitter),
                // errors are already reported by doOnError above
                Consumer<Throwable> { })
    }

}
