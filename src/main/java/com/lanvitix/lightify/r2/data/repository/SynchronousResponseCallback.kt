/*
 * Turns the socket reply for a single-node dynamic-curve command into one Boolean and a
 * completion, or into an error when the read fails. A negative device reply is emitted as false,
 * not as an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ApplyDynamicCurveResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class SynchronousResponseCallback(
    private val subscriber: SynchronousSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val applyDynamicCurveResponse = ApplyDynamicCurveResponse(buffer, subscriber.repo.logger)
        // Nothing is emitted once the downstream is disposed, but read errors below are logged
        // regardless.
        if (!emitter.isDisposed) {
            if (applyDynamicCurveResponse.isResponseSuccess) {
                emitter.onNext(true)
            } else
                emitter.onNext(false)

            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
