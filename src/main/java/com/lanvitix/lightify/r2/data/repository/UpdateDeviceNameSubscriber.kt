/*
 * Renames a node on the local gateway as an RxJava source of Boolean. Subscribing sends command 48
 * with the node id and the new name. The anonymous callback then turns the gateway reply into one
 * value followed by completion, or into an error when the socket read fails. Without a local
 * connection it errors at once with a cloud error carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

/**
 * Subscriber to update node name.
 *
 * @param repo instance of [LocalDeviceRepoImpl]
 * @param request request instance of [UpdateNodeNameRequest]
 *
 */
internal class UpdateDeviceNameSubscriber(private val repo: LocalDeviceRepoImpl, val request: UpdateNodeNameRequest) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Only an exact true takes the gateway path; a null value is treated like false.
        if (ConnectionModeStatus.localConnection.value == true) {
            val mParams = HashMap<String, Any>()
            mParams["deviceMac"] = request.node.toNodeId()
            mParams["deviceName"] = request.nodeName
            val command: ICommand = repo.commandFactory.getCommand(48)
            command.setParams(mParams)
            command.enqueueOperation(repo.operationJobManager, object : SocketReadCallback {

                override fun onSuccessResponse(buffer: ByteBuffer) {
                    val response = repo.OperationResponse(buffer, repo.logger)
                    if (!emitter.isDisposed) {
                        // A reply that the gateway marks as failed still completes normally,
                        // emitting false rather than an error.
                        emitter.onNext(response.isResponseSuccess)
                        emitter.onComplete()
                    }
                }

                override fun onErrorResponse(ex: Throwable) {
                    repo.logger.error(ex)
                    // Checking disposal first keeps a late error from reaching RxJava's global
                    // error handler after the subscriber has gone.
                    if (!emitter.isDisposed) {
                        emitter.onError(ex)
                    }
                }
            }, repo.currentServiceInfo)

        } else {
            if (!emitter.isDisposed) {
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }
}
