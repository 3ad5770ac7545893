/*
 * Stops a running dynamic preset on a node or zone through the local gateway, as an RxJava source
 * of Boolean. It builds the command's parameter map from the request item and enqueues command 18,
 * leaving the reply to StopDynamicCurveCallback; without a local connection it fails at once.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.StopDynamicPresetUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Class to stop dynamic preset running on Node/Zone.
 *
 * @param repo instance of [LocalDeviceRepoImpl]
 * @param request instance of [StopDynamicPresetUseCaseRequest]
 *
 */
internal class StopDynamicCurveSubscriber(val repo: LocalDeviceRepoImpl, private val request: StopDynamicPresetUseCaseRequest) : ObservableOnSubscribe<Boolean> {

    /**
     * Publisher method
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // A null connection value counts as offline, since only an exact true takes the gateway
        // path.
        if (ConnectionModeStatus.localConnection.value == true) {
            val mParams = HashMap<String, Any>()
            // Only these two item types fill the map; any other item leaves it empty.
            if (request.item is ImmutableNode) {
                mParams["id"] = (request.item as ImmutableNode).toNodeId()
                mParams["flag"] = 0x00.toByte()
            } else if (request.item is ImmutableGroup) {
                mParams["id"] = (request.item as ImmutableGroup).toZoneId()
                mParams["flag"] = 0x02.toByte()
            }
            val command = repo.commandFactory.getCommand(18)
            command.setParams(mParams)
            // The reply arrives later on the callback, which is handed both this subscriber and
            // the emitter.
            command.enqueueOperation(repo.operationJobManager, StopDynamicCurveCallback(this, emitter), repo.currentServiceInfo)
        } else {
            if (!emitter.isDisposed) {
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }
}
