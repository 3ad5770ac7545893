package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToZoneRequest
import com.lanvitix.lightify.r2.domain.utils.HexUtil

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

/**
 * Class to remove a node from a zone when handling multiple zones
 *
 * @property repo   It contains the LocalDeviceRepoImpl
 *
 * @property request    It contains AddNodeToZoneRequest
 */
data class RemoveNodeFromForMultipleZonesSubscribe(val repo: LocalDeviceRepoImpl,
                                                   private val request: AddNodeToZoneRequest)
    : ObservableOnSubscribe<Boolean> {

    /**
     * Method set the node id and zone id to the local device
     *
     * @param emitter   It contains the emitted observable values
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // This only works over a local connection. A null status falls to the -1000 error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            // The service info is read once, so the queued operation targets the gateway that was
            // current at subscribe time.
            val serviceInfo = repo.currentServiceInfo

            val params = HashMap<String, Any>()
            params["id"] = request.node.toNodeId()
            // The group number becomes a hex string of width 4, then bytes.
            // RemoveNodeFromZoneSubscribe instead uses toZoneId(4).
            params["zoneId"] = ByteArrayConverter()
                    .toBytes(HexUtil.intToHexString(request.group.groupNumber, 4))
            // This is the same command and param keys that RemoveNodeFromZoneSubscribe sends. The
            // callback parses the reply as an AddNodeToZoneResponse.
            val command = repo.commandFactory.getCommand(22)
            command.setParams(params)
            command.enqueueOperation(repo.operationJobManager,
                    RemoveNodeFromMultipleZonesCallback(this@RemoveNodeFromForMultipleZonesSubscribe, emitter),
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
