/*
 * Handles the gateway reply to a group rename, reading it with the AddNodeToZoneResponse parser
 * and forwarding its success flag to the emitter as one value followed by completion.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.AddNodeToZoneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class RenameGroupCallback(
    private val outer: RenameGroupSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {

    override fun onSuccessResponse(response: ByteBuffer) {
        val addNodeToZoneResponse = AddNodeToZoneResponse(response, outer.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(addNodeToZoneResponse.isResponseSuccess)
            emitter.onComplete()
        }
    }

    /**
     * Errors are logged first and then passed on, unless the emitter is already disposed.
     */
    override fun onErrorResponse(error: Throwable) {
        outer.repo.logger.error(error)

        if (!emitter.isDisposed) {
            emitter.onError(error)
        }
    }
}
