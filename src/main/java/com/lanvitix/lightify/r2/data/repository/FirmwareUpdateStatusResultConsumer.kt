/*
 * Turns each successful node reply of the firmware-update flow into a progress item for the final
 * emitter. It counts successes in a Ref that it shares with the error consumer.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class FirmwareUpdateStatusResultConsumer(private val outer: FirmwareUpdateOnSubscribe,
                                            private val success: Ref.IntRef,
                                            private val failed: Ref.FloatRef,
                                            private val totalUpdates: Int,
                                            private val finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>)
    : Consumer<String> {
    override fun accept(resultItemId: String) {
        // The success is counted before progress is worked out, so this reply is included. With 4
        // updates and 1 failure, the second success gives (100 × (2 + 1.0) / 4).toInt() = 75.
        success.element++
        val resultProgress = (100 * (success.element + failed.element) / totalUpdates).toInt()
        val downloadResponse = LightStatusUpdateResponse(resultProgress, success.element.toFloat(), failed.element, resultItemId)
        // The rating counter goes up only when every node succeeded, not just when progress
        // reaches 100.
        if (resultProgress == 100 && success.element == totalUpdates) {
            outer.repo.db.incrementAppRatingCount()
        }
        finalResultEmitter.onNext(downloadResponse)
    }
}
