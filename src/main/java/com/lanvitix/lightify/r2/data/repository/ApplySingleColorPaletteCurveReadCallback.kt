/*
 * Turns the socket reply to a dynamic curve command into one Boolean on
 * ApplySingleColorPaletteCurveSubscriber's emitter, or into an error on transport failure.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ApplyDynamicCurveResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class ApplySingleColorPaletteCurveReadCallback(private val parent: ApplySingleColorPaletteCurveSubscriber<*>, private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = ApplyDynamicCurveResponse(buffer, parent.repo.logger)
        // A negative reply is emitted as false, not as an error, and nothing is emitted once the
        // subscriber has disposed.
        if (!emitter.isDisposed) {
            if (response.isResponseSuccess) {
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
