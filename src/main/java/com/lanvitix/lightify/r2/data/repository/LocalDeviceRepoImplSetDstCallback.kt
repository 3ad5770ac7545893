/*
 * Turns a gateway reply for SetDstSubscribe into one Boolean: the reply is parsed as
 * LocalResponse, its success flag is emitted, and the stream completes. Socket errors are logged
 * and forwarded as stream errors unless the subscriber has already gone.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.LocalResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class LocalDeviceRepoImplSetDstCallback(
    val outer: SetDstSubscribe,
    val emitter: ObservableEmitter<Boolean>
): SocketReadCallback{
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = LocalResponse(buffer, outer.repo.logger)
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
