/*
 * Counts each boolean call result as a success or a failure and emits a progress response with the
 * running totals. Unlike the preset handler, it changes no stored counts.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class ColorPalettePreviewSuccessHandler(
    private val success: Ref.IntRef,
    private val failed: Ref.IntRef,
    private val size: Int,
    private val emitter: ObservableEmitter<ApplyDynamicPresetResponse>
) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) success.element++ else failed.element++

        val progress = ((success.element + failed.element) * 100) / size
        // Progress uses integer division. For example, 2 answers out of 3 nodes gives 200 / 3 =
        // 66, and it reaches 100 only after every node has answered.
        val response = ApplyDynamicPresetResponse(progress, success.element, failed.element)

        emitter.onNext(response)

    }

}
