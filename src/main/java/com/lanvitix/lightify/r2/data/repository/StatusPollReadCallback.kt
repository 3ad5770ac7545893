/*
 * Parses the socket reply to the node list poll into a GetNodeListResponse and emits it as the
 * only item, or logs the error and forwards it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeListResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class StatusPollReadCallback(val repo : StatusPollSubscriber,val emitter: ObservableEmitter<GetNodeListResponse>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = GetNodeListResponse(buffer, repo.repo.logger)
        if (!emitter.isDisposed){
            emitter.onNext(response)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        repo.repo.logger.error(ex)
        if (!emitter.isDisposed){
            emitter.onError(ex)
        }
    }
}
