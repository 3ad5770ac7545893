/*
 * Decodes the reply to the on/off command sent by ApplyStaticPresetSubscriber and emits its
 * success flag once, or logs a transport error and forwards it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class ApplyStaticPresetReadCallback(private val parent: ApplyStaticPresetSubscriber<*>, private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetNodeZoneOnOffResponse(buffer, parent.repo.logger)
        // Both outcomes are dropped when the subscriber has already disposed.
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        parent.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
