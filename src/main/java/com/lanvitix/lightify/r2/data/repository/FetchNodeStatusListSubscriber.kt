/*
 * Requests the node status list from a locally connected gateway with command 0x21 and reports
 * success as one Boolean. A successful reply is parsed into node status data and sent to the local
 * database first; a failed reply skips the write and emits false. Socket failures are logged and
 * passed to onError. Without a local connection no command is sent, and the stream fails with a
 * CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

class FetchNodeStatusListSubscriber(
    private val repo: LocalDeviceRepoImpl): ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Only an explicit true enters this branch, so a null flag value leads to the error
        // branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            val command = repo.commandFactory.getCommand(0x21)
            command.enqueue(repo.jobManager,
                object : SocketReadCallback {
                    override fun onSuccessResponse(buffer: ByteBuffer) {
                        val gen1GatewayBaseOperationResponseImpl =
                            repo.OperationResponse(buffer, repo.logger)
                        if (gen1GatewayBaseOperationResponseImpl.isResponseSuccess()) {
                            // updating the local DB
                            LocalDeviceDataParser(repo.db, buffer, repo.logger, repo.appConfig)
                                .parseNodeStatusList()
                                .sendAllToRealm()
                        }
                        // The result is emitted only after the database write call returns, so a
                        // subscriber seeing true can read the updated status data.
                        if (!emitter.isDisposed) {
                            emitter.onNext(gen1GatewayBaseOperationResponseImpl.isResponseSuccess())
                            emitter.onComplete()
                        }
                    }

                    // A disposed emitter silently drops the error after it has been logged.
                    override fun onErrorResponse(ex: Throwable) {
                        repo.logger.error(ex)
                        if (!emitter.isDisposed) {
                            emitter.onError(ex)
                        }
                    }
                },
                repo.getCurrentServiceInfo()
            )
        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl();
            errorResponse.setCode(-1000);
            emitter.onError(CloudErrorThrowable(errorResponse));
        }
    }
}
