/*
 * Turns the socket reply for a node or group dynamic-curve command into a single Boolean followed
 * by completion. A failed read becomes an error instead, while a negative device reply is emitted
 * as false.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ApplyDynamicCurveResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class GroupOrNodeResponseCallback(
    private val subscriber: GroupOrNodeSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val applyDynamicCurveResponse = ApplyDynamicCurveResponse(buffer, subscriber.repo.logger)
        // A reply that arrives after the downstream is disposed is parsed but not emitted.
        if (!emitter.isDisposed) {
            if (applyDynamicCurveResponse.isResponseSuccess) {
                emitter.onNext(true)
            } else
                emitter.onNext(false)

            emitter.onComplete()
        }
    }

    /**
     * Read errors are logged even when nobody is listening anymore.
     */
    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
