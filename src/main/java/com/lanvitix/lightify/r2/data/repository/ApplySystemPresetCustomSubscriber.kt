/*
 * Applies a custom-curve preset node by node. A one-second interval supplies the indices 0 to n-1,
 * and the call mapper turns each index into a repository action call. Boolean results go to the
 * success handler and errors go to the error handler; the two handlers share the same failure
 * counter. The inner subscription is stored in the shared reference so that a disposer can cancel
 * the whole run.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ApplySystemPresetCustomSubscriber(
    val repo: DynamicPresetRepoImpl,
    val request: ApplyDynamicPresetCustomCurveRequest,
    private val presetObservable: Ref.ObjectRef<Disposable>
) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        val failedCount = Ref.IntRef()
        val successCount = Ref.IntRef()
        // With zero nodes, take(0) completes at once and no response is ever emitted.
        val totalCount = request.nodes.size

        // The first tick fires immediately. flatMap merges the calls, so a call that takes longer
        // than a second can overlap the next one and finish out of order.
        presetObservable.element = Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .take(totalCount.toLong())
            .flatMap(ApplySystemPresetCustomCallMapper(this@ApplySystemPresetCustomSubscriber))
            .subscribeOn(Schedulers.io())
            .doOnError(
                ApplySystemPresetCustomErrorHandler(
                    this@ApplySystemPresetCustomSubscriber,
                    failedCount,
                    finalResultEmitter
                )
            )
            .subscribe(
                ApplySystemPresetCustomSuccessHandler(
                    this@ApplySystemPresetCustomSubscriber,
                    successCount,
                    failedCount,
                    totalCount,
                    finalResultEmitter
                ),
                // Errors are already reported through the doOnError handler above.
                Consumer<Throwable> { }
            )
    }
}
