/*
 * Parses the gateway's reply to the brightness command with SetNodeZoneOnOffResponse, then emits
 * its success flag and completes. A socket error is logged and forwarded as onError. Nothing is
 * emitted once the emitter is disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

// this will be called when we will get response from the device after applying the brightness
class ApplyBrightnessOnStaticPresetCallback(private val subscriber : ApplyBrightnessOnStaticPresetSubscriber,
                                    private val emitter : ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

    @Throws(Exception::class)
    override fun onSuccessResponse(buffer: ByteBuffer) {
        // Only the parsed success flag is used from the reply.
        val response = SetNodeZoneOnOffResponse(buffer, subscriber.repo.logger)

        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

}
