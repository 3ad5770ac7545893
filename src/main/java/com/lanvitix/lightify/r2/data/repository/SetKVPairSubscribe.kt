/*
 * Writes one key-value pair to the local attribute store through a socket command and emits
 * whether the write succeeded. The whole map, including its key and value entries, is passed as
 * the command parameters. Both the request and the parsed result are logged.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetKeyValuePairResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.nio.ByteBuffer

internal class SetKVPairSubscribe(private val repo: LocalDeviceRepoImpl, private val map: HashMap<String, Any>) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Without a confirmed local connection nothing is sent, and the observable fails with the
        // -1000 cloud error.
        if (ConnectionModeStatus.localConnection.value == true) {
            repo.commandFactory.getCommand(27).run {
                setParams(map)
                repo.logger.info("Local attribute store: Setting kv pair  - ${map["key"]} = ${map["value"]}")
                enqueueOperation(repo.operationJobManager, object : SocketReadCallback {
                    override fun onSuccessResponse(buffer: ByteBuffer) {
                        val response = SetKeyValuePairResponse(buffer, repo.logger)
                        if (!emitter.isDisposed) {
                            emitter.onNext(response.isResponseSuccess)
                            emitter.onComplete()
                        }
                        // This is logged after the emitter check, so the outcome is recorded even
                        // when nobody is still subscribed.
                        repo.logger.info("Local attribute store: kv pair set on GW - ${map["key"]} = ${map["value"]} -> ${response.isResponseSuccess}")
                    }

                    // Transport errors are logged and forwarded here, while a parsed failure
                    // arrives as false through onNext.
                    override fun onErrorResponse(ex: Throwable) {
                        repo.logger.error(ex)
                        if (!emitter.isDisposed)
                            emitter.onError(ex)
                    }
                }, repo.currentServiceInfo)
            }
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { setCode(-1000) }))
        }
    }
}
