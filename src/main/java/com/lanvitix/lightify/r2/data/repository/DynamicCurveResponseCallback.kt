/*
 * Turns the socket reply to the dynamic curve command into one Boolean on the waiting Rx emitter
 * and then completes it. Transport errors are logged through the parent's repository logger and
 * passed on as onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ApplyDynamicCurveResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class DynamicCurveResponseCallback : SocketReadCallback {

    private val parent: DynamicCurveSubscribe
    private val emitter: ObservableEmitter<Boolean>

    constructor(parent: DynamicCurveSubscribe, emitter: ObservableEmitter<Boolean>) {
        this.parent = parent
        this.emitter = emitter
    }

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = ApplyDynamicCurveResponse(buffer, parent.repo.logger)
        // The response object is built even when the subscriber has gone, but nothing is emitted
        // to a disposed emitter.
        if (!emitter.isDisposed) {
            if (response.isResponseSuccess()) {
                emitter.onNext(true)
            } else {
                emitter.onNext(false)
            }
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        parent.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

}
