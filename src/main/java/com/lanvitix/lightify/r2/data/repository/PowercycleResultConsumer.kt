/*
 * Reports each node id finished in a power cycle run as a progress update on the final result
 * stream. It uses success and failure counts held in Refs shared with the error consumer.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

class PowercycleResultConsumer : Consumer<String> {

    private val success: Ref.IntRef
    private val failed: Ref.FloatRef
    private val nodeCount: Long
    private val finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>

    constructor(success: Ref.IntRef, failed: Ref.FloatRef, nodeCount: Long,
                finalResultEmitter: ObservableEmitter<LightStatusUpdateResponse>) {
        this.success = success
        this.failed = failed
        this.nodeCount = nodeCount
        this.finalResultEmitter = finalResultEmitter
    }

    override fun accept(nodeId: String) {
        success.element++
        val progress = ((100 * (success.element + failed.element) / nodeCount).toInt())
        val result = LightStatusUpdateResponse(progress, success.element.toFloat(), failed.element, nodeId)
        finalResultEmitter.onNext(result)
    }
}
