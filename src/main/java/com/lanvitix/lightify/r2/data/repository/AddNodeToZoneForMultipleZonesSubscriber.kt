/*
 * Adds one node to one group on the gateway when a local connection is active, else fails at once
 * with a CloudErrorThrowable with code -1000. It fills a param map with the node id, the group's
 * zone id bytes and an empty zone name. It enqueues command 21 on the repo's job manager for the
 * current service, and AddNodeToZoneForMultipleZonesCallback later emits the single Boolean
 * result.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToZoneRequest
import com.lanvitix.lightify.r2.domain.utils.HexUtil

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class AddNodeToZoneForMultipleZonesSubscriber(val repo: LocalDeviceRepoImpl,
                                              val request: AddNodeToZoneRequest) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Comparing with true makes a null status count as not connected locally.
        if(ConnectionModeStatus.localConnection.value == true) {
            val serviceInfo = repo.currentServiceInfo


            val map = HashMap<String?, Any>()

            map["id"] = request.node.toNodeId()

            val group = request.group




            // The zone id is built from the group number via a hex string of width 4 and
            // ByteArrayConverter, rather than from toZoneId as in AddNodeToZoneSubscriber.
            val byteToHexString = HexUtil.intToHexString(group.groupNumber, 4)

            val toBytes = ByteArrayConverter().toBytes(byteToHexString)

            map["zoneId"] = toBytes

            map["zoneName"] = ""

            // 21 is the same command number AddNodeToZoneSubscriber uses, and both callbacks parse
            // the reply as an AddNodeToZoneResponse.
            val command = repo.commandFactory.getCommand(21)

            // Params are set before enqueueing so the queued operation carries them.
            command.setParams(map)

            command.enqueueOperation(repo.operationJobManager, AddNodeToZoneForMultipleZonesCallback(this, emitter),
                    serviceInfo)
        } else {
            if (!emitter.isDisposed) {
                val errorResponse = ErrorResponseImpl()
                // Code -1000 marks the not-locally-connected case; the error is sent only if the
                // emitter is still live.
                errorResponse.code = -1000
                val cloudErrorThrowable = CloudErrorThrowable(errorResponse)
                emitter.onError(cloudErrorThrowable)
            }
        }
    }
}
