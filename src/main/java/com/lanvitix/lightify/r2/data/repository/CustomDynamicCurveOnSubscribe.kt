/*
 * Runs a custom dynamic curve as a paced series of action calls and reports progress through the
 * subscriber's emitter. On subscribe it creates the failed and success counters shared by the
 * handlers and picks how many calls to make. It then starts an interval whose ticks
 * CustomDynamicCurveActionMapper turns into calls; results go to CustomDynamicCurveSuccessHandler,
 * and errors pass CustomDynamicCurveErrorHandler. The Disposable is kept in the shared ref so a
 * disposer can cancel the run.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

internal class CustomDynamicCurveOnSubscribe(val repo: DynamicPresetRepoImpl,
                                             val request: ApplyCustomDynamicCurveRequest,
                                             private val presetObservable: Ref.ObjectRef<Disposable?>) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        //get the count of current operations
        val failed = Ref.IntRef()
        failed.element = 0
        val success = Ref.IntRef()
        success.element = 0
        val size: Int
        // A synchronous curve sends one call covering everything; otherwise there is one call per
        // node, so three nodes give size 3.
        if (request.curveModel.isSynchronous)
            size = 1
        else
            size = request.nodes.size

        // The first tick fires at once and the rest follow each second, so three calls take about
        // two seconds; the empty error consumer stops an error that doOnError already sent to the
        // emitter from being raised again as unhandled.
        presetObservable.element = Observable.interval(0, 1, TimeUnit.SECONDS).take(size.toLong()).flatMap(
                CustomDynamicCurveActionMapper(this)
        ).subscribeOn(Schedulers.io()).doOnError(
                CustomDynamicCurveErrorHandler(this, failed, finalResultEmitter)
        ).subscribe(
                CustomDynamicCurveSuccessHandler(this, success, failed, size, finalResultEmitter),
                Consumer<Throwable> { }
        )
    }

}
