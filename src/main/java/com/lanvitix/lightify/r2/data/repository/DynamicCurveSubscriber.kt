/*
 * Runs the non-custom dynamic-curve apply: one call per interval tick is mapped by the call
 * mapper, and the result consumer counts the results. The disposable is kept in the shared
 * reference so the run can be cancelled later.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class DynamicCurveSubscriber(
    internal val repo: LocalDeviceRepoImpl,
    internal val request: ApplyDynamicPresetRequest,
    private val presetObservable: Ref.ObjectRef<Disposable>
) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        val failed = Ref.IntRef()
        failed.element = 0
        val success = Ref.IntRef()
        success.element = 0
        // A synchronous request takes one tick; otherwise there is one tick per node. An empty
        // node list completes without any response.
        val size = if(request.isSynchronous) 1 else request.nodes.size
        // Errors are handled in the doOnError step. The empty error consumer in subscribe only
        // keeps RxJava from passing the error on to its global error handler.
        presetObservable.element = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(size.toLong())
            .flatMap<Boolean>(ApplyDynamicCurveCallMapper(this))
            .subscribeOn(Schedulers.io())
            .doOnError(ApplyDynamicCurveErrorHandler(this, failed, finalResultEmitter))
            .subscribe(DynamicCurveResultConsumer(this, success, failed, size, finalResultEmitter), Consumer<Throwable> { })
    }

}
