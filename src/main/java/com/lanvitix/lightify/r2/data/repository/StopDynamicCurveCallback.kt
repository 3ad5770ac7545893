/*
 * Finishes a stop-dynamic-curve request from its socket reply. A parsed StopDynamicCurveResponse
 * emits its success flag and completes, while an error is logged and forwarded as an Rx error.
 * Both paths skip emission once the emitter is disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.StopDynamicCurveResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class StopDynamicCurveCallback(private val subscriber: StopDynamicCurveSubscriber,
                               private val emitter: ObservableEmitter<Boolean>):
        SocketReadCallback {

    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

    override fun onSuccessResponse(buff: ByteBuffer) {
        val response = StopDynamicCurveResponse(buff, subscriber.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }
}
