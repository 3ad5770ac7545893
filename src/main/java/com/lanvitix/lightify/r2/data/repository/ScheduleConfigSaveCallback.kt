/*
 * Handles the device's reply to the schedule config key-value write. The reply is parsed as a
 * SetKeyValuePairResponse, its success flag is emitted and the stream is completed. Errors are
 * logged and forwarded, and all emission is skipped after disposal.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetKeyValuePairResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class ScheduleConfigSaveCallback(private var outer:SaveScheduleConfigOnSubscribe, private var emitter: ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onSuccessResponse(response: ByteBuffer) {
        val operationResponse = SetKeyValuePairResponse(response, outer.repo.logger)
        if (!emitter.isDisposed) {
            outer.repo.logger.info("save schedule config success")
            // A false flag still arrives as a normal value, not as an error, and completion
            // follows right after it.
            emitter.onNext(operationResponse.isResponseSuccess)
            emitter.onComplete()
        }

    }

    override fun onErrorResponse(errorResponse: Throwable) {
        outer.repo.logger.error(errorResponse)
        if (!emitter.isDisposed)
            emitter.onError(errorResponse)
    }

}
