/*
 * Sets a colour temperature on one node or one zone over the local gateway connection. When local
 * mode is on, it first writes the new value into the local cache with blocking database calls. It
 * then builds the command parameters and enqueues command 10, whose reply
 * LocalDeviceRepoImplSetCctNodeZoneCallback handles. When local mode is off, the observable fails
 * at once with a CloudErrorThrowable.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class LocalDeviceRepoImplSetCctNodeZone(
    val repo: LocalDeviceRepoImpl,
    val request: UpdateNodeCCTRequest
): ObservableOnSubscribe<Boolean>{
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Only an explicit true counts; a false or null value falls to the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            if (request.item is ImmutableNode) {
                // Copies every status field from the node's current state except the temperature,
                // which comes from the request. It marks temperature as the last operation and
                // stamps the current time.
                repo.db.updateNodeForLocalBlocking(
                    request.item, CacheStateStatusModel(
                        0,
                        request.item.id,
                        request.item.status.isOn,
                        request.item.status.getColor(),
                        request.cctValue,
                        request.item.status.dim,
                        isLastOperationCCT = true,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        fadeOnOffValue = request.item.status.fadeOnoff,
                        deviceStatusAfterOTA = request.item.status.deviceStatusAfterOTA,
                        deviceStatusAfterPowercycle = request.item.status.deviceStatusAfterPowerCycle

                    )
                )
            } else if (request.item is ImmutableGroup) {
                repo.db.updateGroupCCTForLocalBlocking(request.item, request.cctValue)
            }
            // The cache is written before the gateway answers, and the callback does not touch it
            // again.
            val params = HashMap<String, Any>()
            params.put("rgbTempColor", request.cctValue)
            // flag: 0 = node, 2 = zone
            if(request.item is ImmutableNode){
                params.put("id", request.item.toNodeId())
                params.put("flag", (0).toByte())
            }else if ( request.item is ImmutableGroup){
                params.put("id", request.item.toZoneId())
                params.put("flag", (2).toByte())
            }
            val cmd = repo.commandFactory.getCommand(10)
            cmd.setParams(params)
            cmd.enqueueOperation(repo.operationJobManager,LocalDeviceRepoImplSetCctNodeZoneCallback(
                    this,
                    emitter
                ), repo.currentServiceInfo
            )
        } else {
            if (!emitter.isDisposed) {
                val error = ErrorResponseImpl()
                // Same code as the colour path, so callers see one error for both when local mode
                // is off.
                error.code = -1000
                emitter.onError(CloudErrorThrowable(error))
            }
        }

    }

}
