/*
 * Reports the reply to an OTA start command as one Boolean. A parsed reply emits its success flag,
 * a socket timeout emits false, and any other error is forwarded as an Rx error. Every outcome is
 * logged, and nothing is emitted after disposal.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import io.reactivex.ObservableEmitter
import java.net.SocketTimeoutException
import java.nio.ByteBuffer

class StartOtaCallback(private val subscriber: StartOtaSubscriber, private val emitter: ObservableEmitter<Boolean>): SocketReadCallback {
    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        subscriber.repo.logger.info("OTA failed with error ${ex.message}")
        if (!emitter.isDisposed) {
            // A timeout is reported as an unsuccessful start instead of an error
            if (ex is SocketTimeoutException) {
                emitter.onNext(false)
                emitter.onComplete()
            } else {
                emitter.onError(ex)
            }
        }
    }

    override fun onSuccessResponse(buff: ByteBuffer) {
        // OperationResponse is an inner class of the repo, so it is created through the repo
        // instance.
        val response = subscriber.repo.OperationResponse(buff, subscriber.repo.logger)
        subscriber.repo.logger.info("OTA start result - ${response.isResponseSuccess}")
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

}
