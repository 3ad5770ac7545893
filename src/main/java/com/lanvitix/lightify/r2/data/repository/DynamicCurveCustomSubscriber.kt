/*
 * Starts the custom-curve apply run: an interval issues one call per second, each result goes to
 * the result consumer, and the first error goes to the error consumer. The resulting disposable is
 * stored in the shared reference so that the disposer can cancel the run.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class DynamicCurveCustomSubscriber(
    internal val repo: LocalDeviceRepoImpl,
    internal val isSynchronous: Boolean,
    internal val request: ApplyDynamicPresetCustomCurveRequest,
    private val presetObservable: Ref.ObjectRef<Disposable>
) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        val failed = Ref.IntRef()
        failed.element = 0
        val success = Ref.IntRef()
        success.element = 0
        // A synchronous request makes a single call at index 0; otherwise there is one call per
        // node. An empty node list takes zero ticks, so nothing is emitted and the progress
        // division never runs.
        val size = if(isSynchronous) 1 else request.nodes.size
        presetObservable.element = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(size.toLong())
            .flatMap<Boolean>(DynamicCurveCustomCallMapper(this))
            .subscribeOn(Schedulers.io())
            .subscribe(
                DynamicCurveCustomResultConsumer(this, success, failed, size, finalResultEmitter),
                DynamicCurveCustomErrorConsumer(this, failed, finalResultEmitter)
            )
    }

}
