/*
 * Fetches one key-value pair from a locally connected gateway as an RxJava
 * ObservableOnSubscribe<String>. When the local-connection flag is true, it builds command 49 with
 * the key as its only parameter and enqueues it with a SocketReadCallback. That callback parses
 * the reply, stores the trimmed value through the repository and emits it; otherwise it emits a
 * key-missing error or a generic error. processOperation chooses which of the repository's two job
 * managers runs the command. Without a local connection it fails at once with a
 * CloudErrorThrowable.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetKVPairResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.LocalErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer
import com.lanvitix.lightify.r2.domain.AppErrorCode

/**
 * repo supplies the logger, command factory, job managers, service info and storage, and key is
 * used both as the request parameter and as the storage key.
 */
class FetchKvPairByKeySubscriber(
    private val repo: LocalDeviceRepoImpl,
    private val key: String,
    private val processOperation: Boolean): ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {

        // Only an explicit true passes this check, so any other flag value, null included, goes to
        // the error branch and no command is sent.
        if (ConnectionModeStatus.localConnection.value == true) {

            // The command reads its parameters from this map, and the "key" entry carries the
            // requested key.
            val map = mutableMapOf<String, Any>()
            map["key"] = key

            repo.logger.debug("Local command KV Pair key is: $key")
            val command = repo.commandFactory.getCommand(49)
            command.setParams(map)

            // These callbacks may run after subscribe has returned, so each emission first checks
            // isDisposed.
            val localDeviceRepoCommand = object : SocketReadCallback {
                override fun onSuccessResponse(buffer: ByteBuffer) {

                    repo.logger.debug("Local command KV Pair got success for  index $key")
                    // The success state, the value and the key-missing state are all read from
                    // this one response object built from the reply buffer.
                    val getKVPairResponse = GetKVPairResponse(buffer, repo.logger)
                    if (getKVPairResponse.isResponseSuccess()) {
                        val value = getKVPairResponse.value
                        // The value is saved before onNext, so a subscriber reacting to the
                        // emission runs after the save call has returned; a reply value " abc " is
                        // saved and emitted as "abc".
                        repo.saveKeyValuePairBlocking(key, value.trim())
                        if (!emitter.isDisposed) {
                            emitter.onNext(getKVPairResponse.value.trim())
                            emitter.onComplete()
                        }
                    } else {
                        if (!emitter.isDisposed) {

                            // A missing key is reported as a LocalErrorThrowable carrying
                            // KEY_MISSING_ON_GATEWAY_ERROR, while every other failed reply gets a
                            // plain Throwable with a fixed message.
                            if (getKVPairResponse.isKeyMissing()){
                                val errorResponse = ErrorResponseImpl()
                                errorResponse.setCode(AppErrorCode.KEY_MISSING_ON_GATEWAY_ERROR)
                                errorResponse.msg = "Key Missing on gateway."
                                if (!emitter.isDisposed) {
                                    emitter.onError(LocalErrorThrowable(errorResponse))
                                    emitter.onComplete()
                                }
                            }else {
                                if (!emitter.isDisposed) {
                                    emitter.onError(Throwable("Fetching kv pair failed"))
                                    emitter.onComplete()
                                }
                            }
                        }
                    }
                }

                // Socket or transport failures are logged together with the key and then forwarded
                // unchanged.
                override fun onErrorResponse(ex: Throwable) {
                    repo.logger.error(ex)
                    repo.logger.debug("Local command KV Pair error for index: $key")
                    if (!emitter.isDisposed) {
                        emitter.onError(ex)
                    }
                }
            }
            // When true, the command goes to operationJobManager through enqueueOperation; when
            // false, it goes to jobManager through enqueue, and both paths pass the current
            // service info.
            if (processOperation){
                command.enqueueOperation(repo.operationJobManager, localDeviceRepoCommand, repo.getCurrentServiceInfo())
            }else {
                command.enqueue(repo.jobManager, localDeviceRepoCommand, repo.getCurrentServiceInfo())
            }
        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl();
            errorResponse.setCode(-1000);
            emitter.onError(CloudErrorThrowable(errorResponse));
        }
    }

}
