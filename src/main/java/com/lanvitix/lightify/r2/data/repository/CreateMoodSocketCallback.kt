/*
 * Receives the gateway's reply to the create-scene command, parses it with the repository's
 * response parser and emits whether it succeeded. Socket errors are logged and passed on.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class CreateMoodSocketCallback internal constructor(private val outer: CreateMoodOnSubscribe, private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = outer.repo.OperationResponse(buffer, outer.repo.logger)
        if (!emitter.isDisposed) {
            // No onComplete follows, so the stream stays open after this value.
            emitter.onNext(response.isResponseSuccess)
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
