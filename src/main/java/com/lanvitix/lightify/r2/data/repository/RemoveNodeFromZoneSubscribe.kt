/*
 * Removes a node from a zone on the local device. With a local connection it builds id and zoneId
 * params, takes command 22 from the command factory and enqueues it with a
 * RemoveNodeFromZoneCallback, which emits the parsed response result or the error. Without one it
 * fails at once with a CloudErrorThrowable.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

/**
 * Class to remove node from zone
 *
 * @property repo   It contains the LocalDeviceRepoImpl
 *
 * @property request    It contains RemoveNodeFromGroupUseCaseRequest
 */
data class RemoveNodeFromZoneSubscribe(val repo: LocalDeviceRepoImpl,
                                       private val request: RemoveNodeFromGroupUseCaseRequest)
    : ObservableOnSubscribe<Boolean> {

    /**
     * Method to remove the specified node to the device
     *
     * @param emitter   It contain the observable emitted values
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Only true counts as local, so a null or false connection state takes the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            val serviceInfo = repo.currentServiceInfo

            val params = HashMap<String, Any>()
            params["id"] = request.node.toNodeId()
            // A request without a group sends an empty byte array as the zone id.
            params["zoneId"] = request.group?.toZoneId(4) ?: byteArrayOf()
            val command = repo.commandFactory.getCommand(22)
            command.setParams(params)
            // The result arrives later through the callback, so this branch returns without
            // emitting anything itself.
            command.enqueueOperation(repo.operationJobManager,
                    RemoveNodeFromZoneCallback(this@RemoveNodeFromZoneSubscribe, emitter),
                    serviceInfo)
        } else {
            if (!emitter.isDisposed) {
                val cloudErrorResponse = ErrorResponseImpl()
                cloudErrorResponse.setCode(-1000)
                emitter.onError(CloudErrorThrowable(cloudErrorResponse))
            }
        }
    }

}
