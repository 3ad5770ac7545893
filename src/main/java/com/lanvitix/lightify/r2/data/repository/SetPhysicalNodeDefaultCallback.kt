/*
 * Turns the socket reply to a set-default node command into one Boolean on the Rx emitter. A reply
 * is parsed as SetNodeZoneOnOffResponse and its success flag is emitted, followed by completion;
 * an error is logged and forwarded.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

class SetPhysicalNodeDefaultCallback(private val subscriber: SetPhysicalNodeDefaultSubscriber,
                                     private val emitter: ObservableEmitter<Boolean>): SocketReadCallback {

    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        // Emission is skipped once the subscriber has disposed, so a late reply after cancellation
        // is dropped.
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

    override fun onSuccessResponse(buff: ByteBuffer) {
        val response = SetNodeZoneOnOffResponse(buff, subscriber.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

}
