/*
 * Handles the reply to the command sent by FetchGatewayOTAStatusSubscriber. On a successful
 * status, the device info is parsed and saved, then true is emitted. A failed status emits false
 * and completes, and only a transport error calls onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchGatewayOTAStatusReadCallback(
        private val subscriber: FetchGatewayOTAStatusSubscriber,
        private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        if (subscriber.repo.OperationResponse(buffer, subscriber.repo.logger).isResponseSuccess()) {
            // The emitted boolean only reports whether the reply was accepted and stored; the
            // parsed values themselves are not emitted.
            LocalDeviceDataParser(subscriber.repo.db, buffer, subscriber.repo.logger, subscriber.repo.appConfig)
                    .parseDeviceInfo()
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
