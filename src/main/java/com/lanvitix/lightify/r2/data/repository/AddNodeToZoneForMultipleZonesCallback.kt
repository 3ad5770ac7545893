/*
 * Completes the emitter of AddNodeToZoneForMultipleZonesSubscriber from the socket reply: parses
 * it as an add-node-to-zone response and emits its success flag then completes, or logs a socket
 * error and forwards it. Both paths skip emitting once the emitter is disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.AddNodeToZoneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class AddNodeToZoneForMultipleZonesCallback(private val subscriber : AddNodeToZoneForMultipleZonesSubscriber,
                                            private val emitter : ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

    override fun onSuccessResponse(buffer: ByteBuffer) {
        var response = AddNodeToZoneResponse(buffer, subscriber.repo.logger)

        if (!emitter.isDisposed) {
            // A rejected request arrives as false; only a socket error ends in onError.
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

}
