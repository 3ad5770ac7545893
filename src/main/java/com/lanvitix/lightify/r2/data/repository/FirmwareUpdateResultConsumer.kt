/*
 * Turns each node id completed in a firmware update run into a progress report on the final result
 * stream. It counts successes in a Ref shared alongside the error consumer's failure count, and
 * completes the stream once progress reaches 100.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class FirmwareUpdateResultConsumer : Consumer<String> {

    private val parent: FirmwareUpdateSubscribe
    private val success: Ref.IntRef
    private val failed: Ref.FloatRef
    private val nodeCount: Long
    private val finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>

    constructor(parent: FirmwareUpdateSubscribe, success: Ref.IntRef, failed: Ref.FloatRef, nodeCount: Long,
                finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) {
        this.parent = parent
        this.success = success
        this.failed = failed
        this.nodeCount = nodeCount
        this.finalResultEmitter = finalResultEmitter
    }

    override fun accept(nodeId: String) {
        success.element++
        val progress = ((100 * (success.element + failed.element) / nodeCount).toInt())
        val result = LightStatusUpdateResponse(progress, success.element.toFloat(), failed.element, nodeId)
        // The app rating count only grows when every node succeeded.
        if (progress == 100 && success.element == nodeCount.toInt()) {
            parent.repo.db.incrementAppRatingCount()
        }
        finalResultEmitter.onNext(result)
        if (progress >= 100) {
            finalResultEmitter.onComplete()
        }
    }
}
