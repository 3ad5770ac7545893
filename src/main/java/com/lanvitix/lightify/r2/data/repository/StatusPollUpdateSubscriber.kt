/*
 * Second step of the status poll: given the node list from the first request, it enqueues command
 * 26, parses the reply as GetNodeListResponseType_2 and hands both node lists to
 * updateNodesForLocalBlocking. It emits one true when the update ran and one false when the
 * request failed, so a failed second request completes the stream normally instead of erroring it.
 * Without a local connection it errors with code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeListResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeListResponseType_2
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

internal class StatusPollUpdateSubscriber(val repo: StatusPollMapper, val response: GetNodeListResponse) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            repo.repo.commandFactory.getCommand(26)
                .enqueue(repo.repo.jobManager, object : SocketReadCallback {
                    override fun onSuccessResponse(buffer: ByteBuffer) {
                        val type2Response = GetNodeListResponseType_2(buffer, repo.repo.logger)
                        // The database update runs before the disposed check, so it happens even
                        // if the subscriber has gone.
                        repo.repo.db
                            .updateNodesForLocalBlocking(response.nodeInfo.nodeList, type2Response.nodeInfo.nodeList)
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }

                    override fun onErrorResponse(ex: Throwable) {
                        repo.repo.logger.error(ex)
                        if (!emitter.isDisposed) {
                            // Failure is reported as false rather than through onError, after
                            // being logged.
                            emitter.onNext(false)
                            emitter.onComplete()
                        }
                    }

                }, repo.repo.getCurrentServiceInfo())
        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse as IErrorResponse))
        }
    }

}
