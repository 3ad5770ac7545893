/*
 * Handles an error in the custom-curve preset stream. It counts the error as a failure, ends the
 * caller's stream with that error, and then resets the stored operation success count.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class ApplySystemPresetCustomErrorHandler(
    private val outer: ApplySystemPresetCustomSubscriber,
    private val failed: Ref.IntRef,
    private val emitter: ObservableEmitter<ApplyDynamicPresetResponse>
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        failed.element++
        emitter.onError(e)
        outer.repo.db.resetOperationSuccessCount()
    }
}
