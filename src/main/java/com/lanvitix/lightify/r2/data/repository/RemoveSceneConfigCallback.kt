package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetKeyValuePairResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

/**
 * Callback class for SetKeyValuePairResponse when removing the scene config from the device
 *
 * @property parent     It contains RemoveSceneConfigSubscribe that contains LocalDeviceRepoImpl
 *
 * @property emitter    It contain the emitted observable
 */
internal data class RemoveSceneConfigCallback(val parent: RemoveSceneConfigSubscriber,
                                     private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    /**
     * Processes the SetKeyValuePairResponse success response
     *
     * @param buffer    Byte Buffer
     */
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetKeyValuePairResponse(buffer, parent.repo.logger)
        if (!emitter.isDisposed) {
            // A reply that parses as a failure emits false and completes. Only onErrorResponse
            // signals an error.
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    /**
     * Processes the SetKeyValuePairResponse error response
     *
     * @param ex    Throwable
     */
    override fun onErrorResponse(ex: Throwable) {
        // The error is logged before the disposed check, so it is recorded even with no subscriber
        // left.
        parent.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
