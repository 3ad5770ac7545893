/*
 * Completes a SetLocationSubscriber request once the gateway answers. The reply is parsed as a
 * GatewayLocationResponse and its success flag is emitted, followed by completion; a socket
 * failure is logged and passed on through onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayLocationResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class SetLocationCallback(
    private val outer: SetLocationSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val operationResponse = GatewayLocationResponse(buffer, outer.repo.logger)
        if (!emitter.isDisposed) {
            // A negative reply still emits false and completes rather than erroring.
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
