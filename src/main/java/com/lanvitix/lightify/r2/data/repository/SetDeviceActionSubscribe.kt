/*
 * Sends a named device action as a local command and emits whether it was accepted. The action
 * string is the only parameter. The repository's OperationResponse parses the response buffer, and
 * the emitter gets one Boolean and then completes, or gets an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.nio.ByteBuffer

internal class SetDeviceActionSubscribe(private val repo: LocalDeviceRepoImpl, private val action: String) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Without a confirmed local connection (false or null), the observable fails with a
        // CloudErrorThrowable coded -1000.
        if (ConnectionModeStatus.localConnection.value == true) {
            val request = hashMapOf<String, Any>().apply {
                this["action"] = action
            }

            repo.commandFactory.getCommand(47).run {
                setParams(request)
                enqueueOperation(repo.operationJobManager, object : SocketReadCallback {
                    override fun onSuccessResponse(buffer: ByteBuffer) {
                        val response = repo.OperationResponse(buffer, repo.logger)
                        // The emitter may have been disposed while the socket call ran, so in that
                        // case the result is dropped rather than delivered.
                        if (!emitter.isDisposed) {
                            emitter.onNext(response.isResponseSuccess)
                            emitter.onComplete()
                        }
                    }

                    override fun onErrorResponse(ex: Throwable) {
                        repo.logger.error(ex)
                        if (!emitter.isDisposed) {
                            emitter.onError(ex)
                        }
                    }
                }, repo.currentServiceInfo)
            }
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { setCode(-1000) }))
        }
    }
}
