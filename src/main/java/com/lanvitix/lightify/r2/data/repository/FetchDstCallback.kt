/*
 * Receives the gateway's reply to the DST fetch issued by FetchDstSubscriber. When the operation
 * response reports success, the same buffer is parsed for DST data and written through
 * sendAllToRealm, and then true is emitted. An unsuccessful response emits false without parsing.
 * A socket error is logged and passed to onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchDstCallback(
    private val subscriber: FetchDstSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val operationResponse = subscriber.outer.OperationResponse(buffer, subscriber.outer.logger)
        if (operationResponse.isResponseSuccess) {
            val parser = LocalDeviceDataParser(
                subscriber.outer.db,
                buffer,
                subscriber.outer.logger,
                subscriber.outer.appConfig
            )
            // The write runs before onNext, so downstream code reacting to true finds the DST data
            // already stored.
            parser.parseDSTData().sendAllToRealm()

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
        subscriber.outer.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
