/*
 * Renames a zone on the local gateway and stores its icon locally, as an RxJava source of Boolean.
 * It sends command 15 with the zone id and the new name, then parses the reply as an
 * AddNodeToZoneResponse. After saving the icon it emits the success flag and completes. Socket
 * failures are logged and emitted as errors. Without a local connection it fails at once with a
 * cloud error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.AddNodeToZoneResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

/**
 * Class to update group's name/icon.
 *
 */
internal class UpdateGroupNameSubscriber(private val repo: LocalDeviceRepoImpl,
                                        private val request: UpdateGroupNameRequest) : ObservableOnSubscribe<Boolean> {

    /**
     * Publisher method to disseminate data to subscribers.
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            // Read once here, so the command is enqueued with the service info held at
            // subscription time.
            val deviceInfoModel = repo.currentServiceInfo
            val mParams = HashMap<String, Any>()
            val currentGroup: ImmutableGroup? = request.currentGroup
            // Without a current group, the zone id is an empty byte array and the command is still
            // sent, but no icon is saved on success.
            val id = currentGroup?.toZoneId(4) ?: byteArrayOf()
            mParams["zoneId"] = id
            mParams["zoneName"] = request.updatedName
            val command: ICommand = repo.commandFactory.getCommand(15)
            command.setParams(mParams)
            command.enqueueOperation(repo.operationJobManager, object : SocketReadCallback {

                override fun onSuccessResponse(buffer: ByteBuffer) {
                    val addNodeToZoneResponse = AddNodeToZoneResponse(buffer, repo.logger)
                    // The icon is stored, when there is a current group, before anything is emitted,
                    // whether or not the gateway reports success.
                    currentGroup?.let { repo.db.saveGroupIcon(it.id, request.groupIconName) }
                    if (!emitter.isDisposed) {
                        // The gateway's own verdict comes through as true or false here; only
                        // socket failures become errors.
                        emitter.onNext(addNodeToZoneResponse.isResponseSuccess)
                        emitter.onComplete()
                    }
                }

                /**
                 * Callback method
                 * @param ex exception
                 */
                override fun onErrorResponse(ex: Throwable) {
                    repo.logger.error(ex)
                    if (!emitter.isDisposed) {
                        emitter.onError(ex)
                    }
                }
            }, deviceInfoModel)

        } else {
            if (!emitter.isDisposed) {
                // The error is emitted only while the subscriber is still attached, so a disposed
                // one receives no terminal event.
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }
}
