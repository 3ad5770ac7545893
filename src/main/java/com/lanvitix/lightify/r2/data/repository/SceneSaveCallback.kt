/*
 * Passes the device's reply to a scene-save command into the Rx emitter. A success response is
 * parsed into a Boolean flag and emitted, and an error is logged and forwarded. Nothing is sent
 * once the subscriber has disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class SceneSaveCallback(private var outer:SaveSceneOnSubscribe, private var emitter: ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onSuccessResponse(response: ByteBuffer) {
        val operationResponse = outer.repo.OperationResponse(response, outer.repo.logger)
        if (!emitter.isDisposed)
            emitter.onNext(operationResponse.isResponseSuccess)
    }

    override fun onErrorResponse(errorResponse: Throwable) {
        outer.repo.logger.error(errorResponse)
        if (!emitter.isDisposed)
            emitter.onError(errorResponse)
    }

}
