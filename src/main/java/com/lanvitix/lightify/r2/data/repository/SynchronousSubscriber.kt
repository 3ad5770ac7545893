/*
 * Sends the dynamic-curve command addressed to one given node over the local connection, and the
 * synchronous callback delivers the reply. Without a local connection, the emitter fails with a
 * cloud error of code -1000, unless it is already disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap

internal class SynchronousSubscriber(
    internal val repo: LocalDeviceRepoImpl,
    internal val request: ApplyDynamicPresetRequest,
    private val node: ImmutableNode
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any?>()
            params["dynamicCurve"] = request.sceneModel
            params["nodeORgroupObject"] = request.item
            // The request item still goes in as the node-or-group object, but the id always comes
            // from the node argument, with the node flag 0x00.
            params["id"] = node.toNodeId()
            params["flag"] = 0x00.toByte()

            val command = repo.commandFactory.getCommand(17)
            command.setParams(params)
            command.enqueueOperation(
                    repo.operationJobManager,
                    SynchronousResponseCallback(this, emitter),
                    repo.currentServiceInfo
                )
        } else {
            // The disposed check skips signalling an error to a downstream that has already gone
            // away.
            if (!emitter.isDisposed) {
                val errorResponse = ErrorResponseImpl().also {
                    it.code = -1000
                }
                emitter.onError(CloudErrorThrowable(errorResponse))
            }
        }
    }
}
