/*
 * Receives the gateway's reply to the epoch time command from FetchGatewayEpochTimeSubscriber. On
 * a successful operation response, the buffer is parsed for gateway time and stored through
 * sendAllToRealm. In either case the success flag is emitted and the stream completes. A socket
 * error is logged and forwarded.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchGatewayEpochTimeCallback(
    private val subscriber: FetchGatewayEpochTimeSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {

    /**
     * Called on successful read of data from the socket
     * @param buffer
     */
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val operationResponse = subscriber.outer.OperationResponse(buffer, subscriber.outer.logger)

        if (operationResponse.isResponseSuccess) {
            val dataParser = LocalDeviceDataParser(subscriber.outer.db, buffer,
                subscriber.outer.logger, subscriber.outer.appConfig)
                dataParser.parseGatewayTime().sendAllToRealm()
        }
        // This message is logged for every reply that reaches this method, including replies whose
        // success flag is false.
        subscriber.outer.logger.info("Fetching Gateway Epoch Time - success")
        if (!emitter.isDisposed) {
            emitter.onNext(operationResponse.isResponseSuccess)
            emitter.onComplete()
        }
    }

    /**
     * Called on error response from the socket
     * @param ex
     */
    override fun onErrorResponse(ex: Throwable) {
        subscriber.outer.logger.error(ex)
        subscriber.outer.logger.info("Fetching Gateway Epoch Time - error")
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
