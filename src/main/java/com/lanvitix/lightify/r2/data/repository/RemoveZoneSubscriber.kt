/*
 * Removes a zone from the gateway over the local connection: it builds a command holding the
 * group's zone identifier, queues it on the repository's job manager and hands the reply to
 * RemoveZoneCallback, which finishes this same emitter.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RemoveZoneSubscriber(
        val repo: LocalDeviceRepoImpl,
        private val request: ImmutableGroup) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Without an active local connection, whether false or unset, no command is sent and the
        // stream fails with a cloud error carrying code -1000.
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
        attributeParams["zoneId"]= request.toZoneId(32)
        val command = commandFactory.getCommand(34)
        command.setParams(attributeParams)
        command.enqueueOperation(repo.operationJobManager, RemoveZoneCallback(this, emitter), gatewayConnection)
    }
}
