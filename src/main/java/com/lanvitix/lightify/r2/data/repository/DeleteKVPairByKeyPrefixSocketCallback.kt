/*
 * Handles the gateway reply to a key-value write issued by KVPairPrefixDeleter. It parses the
 * reply as a set-key-value response, emits the success flag and completes, or logs and forwards a
 * socket error. Emission is skipped after the subscriber disposes.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetKeyValuePairResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class DeleteKVPairByKeyPrefixSocketCallback internal constructor(private val outer: KVPairPrefixDeleter, private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetKeyValuePairResponse(buffer, outer.repo.logger)
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

}
