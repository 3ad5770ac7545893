/*
 * Receives the socket reply to the add-node-to-zone command sent by AddNodeToZoneSubscriber and
 * turns it into one Boolean and completion, or into an error, on that subscriber's emitter. The
 * subscriber's repo gives the logger used both for error logging and for parsing the reply.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.AddNodeToZoneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

// this will be called when we will get response from the device after running add node to group
internal class AddNodeToZoneCallback(private val subscriber : AddNodeToZoneSubscriber,
                                     private val emitter : ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        // The downstream may have been disposed while the command waited in the queue, so nothing
        // is emitted to a disposed emitter.
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = AddNodeToZoneResponse(buffer, subscriber.repo.logger)

        if (!emitter.isDisposed) {
            // A gateway reply that reports failure is emitted as false, not as an error, so
            // callers must check the value.
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

}
