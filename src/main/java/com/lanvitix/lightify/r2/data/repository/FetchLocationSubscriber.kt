/*
 * Asks a locally connected gateway for location data with command 39 and reports the outcome as a
 * single Boolean. On a successful reply, the same buffer is parsed into location data and written
 * to the local database before true is emitted. An unsuccessful reply emits false rather than an
 * error. Socket failures become onError, and without a local connection it fails at once with a
 * CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

class FetchLocationSubscriber(
    private val repo: LocalDeviceRepoImpl): ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Any flag value other than true, null included, skips the command and takes the error
        // branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            val command = repo.commandFactory.getCommand(39)
            command.enqueue(
                repo.jobManager,
                object : SocketReadCallback {
                    override fun onSuccessResponse(buffer: ByteBuffer) {
                        val response = repo.OperationResponse(buffer, repo.logger)
                        // A negative reply is not treated as an error here, so a subscriber gets
                        // onNext(false) followed by onComplete.
                        if (response.isResponseSuccess()) {
                            // updating the local DB
                            LocalDeviceDataParser(repo.db, buffer, repo.logger, repo.appConfig)
                                .parseLocationData()
                                .sendAllToRealm()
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

                    // The failure is logged first, so it is still recorded when the emitter is
                    // already disposed and the error is dropped.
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
