/*
 * Socket callback for the mood delete command enqueued by MoodIndexDeleter. It parses the reply
 * with the repository's OperationResponse and finishes the emitter that the deleter's subscribe
 * received. Transport errors are logged and then passed on as onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class MoodDeleteCallback(private val outer: MoodIndexDeleter,
                                  private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {
    /**
     * Emits true and completes when the response reports success; an unsuccessful response
     * emits false and completes.
     */
    override fun onSuccessResponse(byteBuffer: ByteBuffer) {
        val operationResponse = outer.repo.OperationResponse(byteBuffer, outer.repo.logger)
        if (operationResponse.isResponseSuccess()) {
            // Each branch checks isDisposed, so nothing is sent to a subscriber that has already
            // gone.
            if (!emitter.isDisposed) {
                emitter.onNext(operationResponse.isResponseSuccess())
                emitter.onComplete()
            }
        } else if (!emitter.isDisposed) {
            emitter.onNext(false)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(throwable: Throwable) {
        outer.repo.logger.error(throwable)
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }
}
