/*
 * Finishes a SetPairingSubscriber request. The gateway reply is parsed with the repository's inner
 * OperationResponse class and its success flag is emitted before completion, while a socket
 * failure is logged and forwarded through onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class SetPairingCallback(
    private val outer: SetPairingSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val operationResponse = outer.repo.OperationResponse(buffer, outer.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(operationResponse.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed)
            emitter.onError(ex)
    }
}
