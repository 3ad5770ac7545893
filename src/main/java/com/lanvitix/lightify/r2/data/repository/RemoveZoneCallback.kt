/*
 * Receives the gateway's reply to a zone removal command, parses it as a
 * RemoveNodeFromZoneResponse and turns it into a single Boolean on the Rx emitter, or into an
 * error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.RemoveNodeFromZoneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class RemoveZoneCallback(
    private val outer: RemoveZoneSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(response: ByteBuffer) {
        val removeNodeFromZoneResponse =
            RemoveNodeFromZoneResponse(response, outer.repo.logger)

        // Emits the success flag and then completes; the check means nothing is sent once the
        // subscriber has disposed.
        if (!emitter.isDisposed) {
            emitter.onNext(removeNodeFromZoneResponse.isResponseSuccess)
            emitter.onComplete()
        }

    }

    override fun onErrorResponse(error: Throwable) {
        outer.repo.logger.error(error)
        if (!emitter.isDisposed) {
            emitter.onError(error)
        }

    }
}
