package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayTimeZoneResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

/**
 * Implementation of SocketReadCallback methods to emit messages to subscribers
 *
 * @param emitter for dissemination of messages to the observers or subscribers
 * @param subscriber parent subscriber instance
 *
 */
class UpdateTimeZoneCallback(private val subscriber: TimeZoneUpdateSubscriber,
                             private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        // The success flag is emitted once and then the stream completes. A negative result is a
        // value, not an error.
        val timeZoneResponse = GatewayTimeZoneResponse(buffer, subscriber.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(timeZoneResponse.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        // The error is logged before the disposal check, so it is recorded even when nobody is
        // listening.
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
