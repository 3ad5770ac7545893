/*
 * Handles the reply to the time-zone command. On a successful status, the time zone is parsed and
 * saved, then true is emitted. A failed status emits false and completes, and only a transport
 * error calls onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchGatewayTimeZoneReadCallback(
        private val subscriber: FetchGatewayTimeZoneSubscriber,
        private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        if (subscriber.repo.OperationResponse(buffer, subscriber.repo.logger).isResponseSuccess()) {
            // Only the stored result carries the time zone; subscribers learn just whether parsing
            // and saving were reached.
            LocalDeviceDataParser(subscriber.repo.db, buffer, subscriber.repo.logger, subscriber.repo.appConfig)
                    .parseDeviceTimeZone()
                    .sendAllToRealm()
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onNext(false)
                emitter.onComplete()
            }
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
