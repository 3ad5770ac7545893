/*
 * Counts each boolean call result as a success or a failure, raises the app rating count on
 * success, and emits a progress response with the running totals.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class ApplySystemPresetCustomSuccessHandler(
    private val outer: ApplySystemPresetCustomSubscriber,
    private val success: Ref.IntRef,
    private val failed: Ref.IntRef,
    private val size: Int,
    private val emitter: ObservableEmitter<ApplyDynamicPresetResponse>
) : Consumer<Boolean> {

    override fun accept(b: Boolean) {
        if (b) success.element++ else failed.element++

        // increment success count for app rating
        if (b) outer.repo.db.incrementAppRatingCount()

        // Every answer counts toward progress, whether it succeeded or not, with integer division.
        // For example, 1 success and 1 failure out of 4 nodes gives 200 / 4 = 50.
        val progress = ((success.element + failed.element) * 100) / size
        val response = ApplyDynamicPresetResponse(progress, success.element, failed.element)

        emitter.onNext(response)

    }
}
