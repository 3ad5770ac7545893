/*
 * Parses the gateway's set-key-value reply for a curve deletion, emits its success flag and
 * completes the stream. Transport errors are logged and forwarded. Both paths skip emitting once
 * the subscriber has disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetKeyValuePairResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class DeleteDynamicCurveSocketCallback internal constructor(private val outer: DeleteDynamicCurveOnSubscribe, private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetKeyValuePairResponse(buffer, outer.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            // Completing here ends the one-shot request stream.
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed)
            emitter.onError(ex)
    }
}
