/*
 * Handles the gateway's reply to the name command. On a successful status, the parsed data is
 * saved through sendAllToRealm and the gateway name is emitted. A failed status emits an empty
 * string and completes normally, so only transport errors reach onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchGatewayNameReadCallback(
        private val subscriber: FetchGatewayNameSubscriber,
        private val emitter: ObservableEmitter<String>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        if (subscriber.repo.OperationResponse(buffer, subscriber.repo.logger).isResponseSuccess()) {
            LocalDeviceDataParser(subscriber.repo.db, buffer, subscriber.repo.logger, subscriber.repo.appConfig)
                    .parseGatewayName()
                    .apply {
                        // The save is called before onNext, so the store write is issued before
                        // the subscriber sees the name.
                        sendAllToRealm()
                        if (!emitter.isDisposed) {
                            emitter.onNext(getGatewayName())
                            emitter.onComplete()
                        }
                    }
        } else {
            if (!emitter.isDisposed) {
                // A rejected status is not treated as an error: the subscriber gets an empty name
                // and a normal completion.
                emitter.onNext("")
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
