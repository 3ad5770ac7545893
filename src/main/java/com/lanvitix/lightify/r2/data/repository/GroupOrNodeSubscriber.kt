/*
 * Sends the dynamic-curve command for the request's node or group over the local connection, and a
 * callback turns the reply into the emitted result. Subscribe returns once the command is
 * enqueued, and the Boolean arrives later through the callback. Without a local connection, it
 * fails at once with a cloud error carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap

internal class GroupOrNodeSubscriber(
    internal val repo: LocalDeviceRepoImpl,
    internal val request: ApplyDynamicPresetRequest,
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // A null connection state counts as not local.
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any?>()
            params["dynamicCurve"] = request.sceneModel
            params["nodeORgroupObject"] = request.item
            // Nodes get flag 0x00 and groups get 0x02. Any other item type still sends the
            // command, but with no id or flag.
            if (request.item is ImmutableNode) {
                params["id"] = (request.item as ImmutableNode).toNodeId()
                params["flag"] = 0x00.toByte()
            } else if (request.item is ImmutableGroup) {
                params["id"] = (request.item as ImmutableGroup).toZoneId()
                params["flag"] = 0x02.toByte()
            }
            val command = repo.commandFactory.getCommand(17)
            command.setParams(params)
            command.enqueueOperation(
                    repo.operationJobManager,
                    GroupOrNodeResponseCallback(this, emitter),
                    repo.currentServiceInfo
                )
        } else {
            // The disposed check skips the error when the downstream has already gone away.
            if (!emitter.isDisposed) {
                val errorResponse = ErrorResponseImpl().also {
                    it.code = -1000
                }
                emitter.onError(CloudErrorThrowable(errorResponse))
            }
        }
    }
}
