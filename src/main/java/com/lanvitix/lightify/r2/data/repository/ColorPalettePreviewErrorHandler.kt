/*
 * Handles an error in the palette preview stream by counting it as a failure and ending the
 * caller's stream with that error. It touches no stored counts.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class ColorPalettePreviewErrorHandler(
    private val failed: Ref.IntRef,
    private val emitter: ObservableEmitter<ApplyDynamicPresetResponse>
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        failed.element++
        emitter.onError(t)
    }

}
