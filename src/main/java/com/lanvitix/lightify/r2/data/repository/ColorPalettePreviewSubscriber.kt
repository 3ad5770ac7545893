/*
 * Previews a color palette by sending one action call per node, one second apart, and reporting
 * progress to the subscriber. The interval supplies the indices 0 to n-1, and the call mapper
 * picks the call for each index. The success handler and error handler share the failure counter.
 * The inner subscription is kept in the shared reference so a disposer can stop the preview.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class ColorPalettePreviewSubscriber(
    val repo: DynamicPresetRepoImpl,
    val request: ColorPalettePreviewRequest,
    private val presetObservable: Ref.ObjectRef<Disposable>
) : ObservableOnSubscribe<ApplyDynamicPresetResponse> {

    override fun subscribe(finalResultEmitter: ObservableEmitter<ApplyDynamicPresetResponse>) {
        val failedCount = Ref.IntRef()
        val successCount = Ref.IntRef()
        // With no nodes, the interval is cut to zero ticks, so nothing is emitted. Because of
        // this, the success handler never divides by zero.
        val totalCount = request.nodes.size

        presetObservable.element = Observable
            .interval(0L, 1L, TimeUnit.SECONDS)
            .take(totalCount.toLong())
            // call multiple api, one api for each node
            .flatMap(ColorPalettePreviewCallMapper(this@ColorPalettePreviewSubscriber))
            .subscribeOn(Schedulers.io())
            .doOnError(
                ColorPalettePreviewErrorHandler(
                    failedCount,
                    finalResultEmitter
                )
            )
            .subscribe(
                ColorPalettePreviewSuccessHandler(
                    successCount,
                    failedCount,
                    totalCount,
                    finalResultEmitter
                ),
                // errors are already reported by the doOnError handler above
                Consumer<Throwable> { }
            )
    }
}
