/*
 * Turns the socket reply to a node status query into one ImmutableNode on the emitter, or logs the
 * transport error and forwards it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeCurrentStatusResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class NodeStatusReadCallback(private  val repo : NodeStatusSubscriber,val emitter: ObservableEmitter<ImmutableNode>) : SocketReadCallback {


    override fun onSuccessResponse(buffer: ByteBuffer) {
        // The response is parsed before the disposed check, so a reply that arrives after
        // cancellation is still decoded but not delivered.
        val response = GetNodeCurrentStatusResponse(buffer, repo.repo.logger)
        if (!emitter.isDisposed){
            emitter.onNext(response.toImmutableNode())
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        repo.repo.logger.error(ex)
        if (!emitter.isDisposed){
            emitter.onError(ex)
        }    }
}
