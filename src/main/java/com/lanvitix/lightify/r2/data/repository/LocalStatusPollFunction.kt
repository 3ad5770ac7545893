/*
 * Rx step that reloads the gateway's scene list over the local socket and reports whether it
 * worked. When the local connection flag is true, it queues a socket command, parses the reply,
 * saves the scenes, then emits a single true and completes. A failed socket read is logged and
 * emitted as false, not as an error, so a chain using this step keeps going. Only the non-local
 * case ends in onError, so callers must handle both outcomes.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.nio.ByteBuffer

class LocalStatusPollFunction(private val repo: LocalDeviceRepoImpl) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        // Nothing is sent until something subscribes, and each subscription queues a new command;
        // the incoming Boolean is ignored.
        return Observable.create<Boolean> { emitter ->
            if (ConnectionModeStatus.localConnection.value == true) {
                // Command 7 reads the scene list from the gateway over the local socket
                repo.commandFactory.getCommand(7).let {
                    it.enqueue(repo.jobManager, object : SocketReadCallback {
                        @Throws(Exception::class)
                        override fun onSuccessResponse(buffer: ByteBuffer) {
                            // The scenes are parsed and written to the database before true is
                            // emitted, so subscribers that read the database see the new list.
                            LocalDeviceDataParser(repo.db, buffer,
                                    repo.logger, repo.appConfig).parseSceneList()
                                    .sendAllToRealm()
                            // Skipping emission after disposal keeps a late socket reply from
                            // reaching a cancelled subscriber.
                            if (emitter.isDisposed.not()) {
                                emitter.onNext(true)
                                emitter.onComplete()
                            }
                        }

                        override fun onErrorResponse(throwable: Throwable) {
                            repo.logger.error(throwable)
                            if (emitter.isDisposed.not()) {
                                emitter.onNext(false)
                                emitter.onComplete()
                            }
                        }

                    }, repo.getCurrentServiceInfo())
                }
            } else {
                // A null value for the local-connection flag also lands here, so an unknown mode
                // is treated like not local and ends in error code -1000.
                if (emitter.isDisposed.not())
                    emitter.onError(CloudErrorThrowable(
                            ErrorResponseImpl().apply {
                                this.code = -1000
                            }))
            }
        }
    }
}
