/*
 * Handles the gateway's reply to the memory-map command. When OperationResponse reports a
 * successful status, the parser fills the subscriber's MemoryMapModel in place, and that same
 * model is emitted once before the stream completes. A failed status or a transport error ends the
 * stream with an error instead.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchGatewayMemoryReadCallback(
        private val subscriber: FetchGatewayMemorySubscriber,
        private val emitter: ObservableEmitter<MemoryMapModel>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        // The status check comes first, so a rejected reply is never parsed and never touches the
        // model.
        if (subscriber.repo.OperationResponse(buffer, subscriber.repo.logger).isResponseSuccess()) {
            // The parser writes into subscriber.model according to subscriber.type, and onNext
            // below emits that same instance.
            LocalDeviceDataParser(subscriber.repo.db, buffer, subscriber.repo.logger, subscriber.repo.appConfig)
                    .parserMemoryData(subscriber.model, subscriber.type)
            // Each emitter call is guarded because the subscriber may have disposed while the
            // socket reply was pending.
            if (!emitter.isDisposed) {
                emitter.onNext(subscriber.model)
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(Throwable("Fetching memroy map failed"))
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
