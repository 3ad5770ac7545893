/*
 * Sends the add-node-to-zone command 21 for a node and an optional group over the local
 * connection, with the node id, zone id bytes and an empty zone name as params. The reply goes to
 * AddNodeToZoneCallback, which emits one Boolean and completes. When no local connection is active
 * it emits a CloudErrorThrowable with code -1000 and sends nothing.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// below class will run command factory to get an ICommand object for Add Node To group
internal class AddNodeToZoneSubscriber(val repo: LocalDeviceRepoImpl,
                                          val request: AddNodeToGroupUseCaseRequest) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        if(ConnectionModeStatus.localConnection.value == true) {
            val serviceInfo = repo.currentServiceInfo

            val map = HashMap<String?, Any>()

            map["id"] = request.node.toNodeId()

            val group = request.group

            // A null group does not stop the request; the command is still sent with an empty
            // zoneId array.
            if (group != null) {
                map["zoneId"] = group.toZoneId(4)
            } else {
                map["zoneId"] = ByteArray(0)
            }

            map["zoneName"] = ""

            val command = repo.commandFactory.getCommand(21)

            command.setParams(map)

            // The callback keeps this subscriber to reach the repo's logger.
            command.enqueueOperation(repo.operationJobManager, AddNodeToZoneCallback(this, emitter),
                    serviceInfo)
        } else {
            // Error code -1000 is used for the not-locally-connected case, and is sent only if the
            // emitter is still live.
            if (!emitter.isDisposed) {
                val errorResponse = ErrorResponseImpl()
                errorResponse.code = -1000
                val cloudErrorThrowable = CloudErrorThrowable(errorResponse)
                emitter.onError(cloudErrorThrowable)
            }
        }
    }
}
