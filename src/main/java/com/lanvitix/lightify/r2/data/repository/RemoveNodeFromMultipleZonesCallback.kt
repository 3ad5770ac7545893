/*
 * Turns the socket reply to one request into a single Boolean on the emitter. A reply buffer is
 * parsed as an AddNodeToZoneResponse using the parent repository's logger, and its success flag is
 * emitted before completion. A transport error is logged and forwarded as onError. Neither path
 * emits anything once the subscriber has disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.AddNodeToZoneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

/**
 * Callback class for removing a node from one of multiple zones
 *
 * @property parent     It contains the RemoveNodeFromForMultipleZonesSubscribe which contains LocalDeviceRepoImpl
 *
 * @property emitter    It contains the emitted values
 */
data class RemoveNodeFromMultipleZonesCallback(val parent: RemoveNodeFromForMultipleZonesSubscribe,
                                 private val emitter: ObservableEmitter<Boolean>)
    : SocketReadCallback {

    /**
     * Process the success response as an AddNodeToZoneResponse
     *
     * @param buffer    Byte Buffer
     */
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = AddNodeToZoneResponse(buffer, parent.repo.logger)
        // The disposed check comes after parsing, so the response is still parsed even when its
        // result will be dropped.
        if (!emitter.isDisposed) {
            // A reply that parses as a failure emits false and completes. Only onErrorResponse
            // ends with an error.
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    /**
     * Process the error response
     *
     * @param ex    Throwable
     */
    override fun onErrorResponse(ex: Throwable) {
        // The error is logged before the disposed check, so it is recorded even after the
        // subscriber has gone.
        parent.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

}
