/*
 * Handles the gateway's reply to the request started by SunriseSunsetSubscriber and reports the
 * outcome as one Boolean on its emitter. The reply status is read through the repository's
 * OperationResponse, and only on success does a LocalDeviceDataParser read the sunrise and sunset
 * times from the same buffer and store them.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

class SunriseSunsetCallback internal constructor(
    private val owner: SunriseSunsetSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(readBuffer: ByteBuffer) {
        // Status is taken from the buffer before parsing, and the same buffer is passed to the
        // parser.
        val opResponse = owner.repo.OperationResponse(readBuffer, logger = owner.repo.logger)

        if (opResponse.isResponseSuccess()) {

            LocalDeviceDataParser(owner.repo.db, readBuffer, owner.repo.logger, owner.repo.appConfig).parseSunriseSunsetTime()
                .sendAllToRealm()

            if(emitter.isDisposed == false) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        } else {

            // A failed status yields false and completion rather than an error.
            if(emitter.isDisposed == false) {
                emitter.onNext(false)
                emitter.onComplete()
            }
        }
    }

    override fun onErrorResponse(throwable: Throwable) {
        // Errors are logged first and forwarded only while the emitter is not disposed.
        owner.repo.logger.error(throwable)
        emitter.takeIf { !it.isDisposed }?.onError(throwable)
    }

}
