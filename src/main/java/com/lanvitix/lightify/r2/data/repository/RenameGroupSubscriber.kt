/*
 * Renames a group on the gateway over the local connection, sending the group's zone identifier
 * and the new name as one command whose reply RenameGroupCallback turns into a Boolean.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RenameGroupSubscriber(
        val repo: LocalDeviceRepoImpl,
        private val request: AddNodeToGroupUseCaseRequest,
        private val name: String):ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Same guard as zone removal: without a local connection the stream fails with code -1000
        // and nothing is queued.
        if((ConnectionModeStatus.localConnection.value != true)){
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                    setCode(-1000)
                }))
            }
            return
        }
        val commandFactory = repo.commandFactory
        val gatewayConnection = repo.currentServiceInfo
        val attributeParams = HashMap<String, Any>()
        // A request with no group sends an empty byte array as the zone identifier instead of
        // failing here.
        attributeParams["zoneId"]= (request.group?.toZoneId(4) ?: ByteArray(0))
        attributeParams["zoneName"] = (name)
        val command = commandFactory.getCommand(15)
        command.setParams(attributeParams)
        command.enqueueOperation(repo.operationJobManager, RenameGroupCallback(this, emitter), gatewayConnection)
    }
}
