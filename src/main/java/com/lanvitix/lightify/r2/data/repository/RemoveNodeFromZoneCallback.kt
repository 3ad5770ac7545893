package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.RemoveNodeFromZoneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

/**
 * Callback class for removing a node from a zone
 *
 * @property parent     It contains the RemoveNodeFromZoneSubscribe which contains LocalDeviceRepo
 *
 * @property emitter    It contains the emitted values
 */
data class RemoveNodeFromZoneCallback(val parent: RemoveNodeFromZoneSubscribe,
                                      private val emitter: ObservableEmitter<Boolean>)
    : SocketReadCallback {

    /**
     * Process the RemoveNodeFromZone success response
     *
     * @param buffer    Byte Buffer
     */
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = RemoveNodeFromZoneResponse(buffer, parent.repo.logger)
        if (!emitter.isDisposed) {
            // A reply that parses as a failure completes normally, with false.
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    /**
     * Process the RemoveNodeFromZone error response
     *
     * @param ex    Throwable
     */
    override fun onErrorResponse(ex: Throwable) {
        // The error is logged first, so it is kept even when the emitter is already disposed.
        parent.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

}
