/*
 * Renames a mood on the local gateway as an RxJava source of Boolean. When the request carries a
 * new name, it derives the scene index from the mood id, sends command 43 and emits the gateway's
 * success flag. Socket failures are logged and emitted as errors. Without a local connection it
 * fails with a cloud error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateMoodRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

/**
 * Holds no state beyond the repository and the request, so each subscription enqueues its own
 * command.
 */
internal class UpdateMoodSubscriber(
        private val repo: LocalDeviceRepoImpl,
        private val request: UpdateMoodRequest
) : ObservableOnSubscribe<Boolean> {

    /**
     * Renames the mood on the gateway; without a new name it emits true right away.
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // The no-name path skips the connection check, so it succeeds even when offline.
        if (request.updatedName != null) {
            if (ConnectionModeStatus.localConnection.value == true) {
                val updateMoodParams = HashMap<String, Any>()
                // The mood prefix is removed wherever it occurs, ignoring case, and the rest must
                // parse as an Int. For example, an id made of the prefix followed by 12 gives
                // scene index 12. A non-numeric rest throws NumberFormatException before any
                // command is sent.
                val sceneId = request.currentMoodID.replace(repo.appConfig.moodIdPrefix, "", true)
                updateMoodParams["sceneIndex"] = sceneId.toInt()
                if (request.updatedName != null) {
                    updateMoodParams["sceneName"] = request.updatedName!!
                }

                val updateMoodCommand = repo.commandFactory.getCommand(43)
                updateMoodCommand.setParams(updateMoodParams)
                updateMoodCommand.enqueueOperation(repo.operationJobManager, object : SocketReadCallback {

                    override fun onSuccessResponse(buffer: ByteBuffer) {

                        val response = repo.OperationResponse(buffer, repo.logger)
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
            } else {
                if (!emitter.isDisposed) {
                    val errorResponseImpl = ErrorResponseImpl()
                    errorResponseImpl.code = -1000
                    emitter.onError(CloudErrorThrowable(errorResponseImpl))
                }
            }
        } else {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
