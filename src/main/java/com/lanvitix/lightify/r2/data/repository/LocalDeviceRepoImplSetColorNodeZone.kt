/*
 * Sets a colour on one node or one zone over the local gateway connection. When local mode is on,
 * it writes the colour into the local cache with blocking calls and splits the colour code into
 * four channel parameters. It then adds the target id and flag and enqueues command 9, whose reply
 * LocalDeviceRepoImplSetColorNodeZoneCallback handles. When local mode is off, it fails at once
 * with a CloudErrorThrowable.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class LocalDeviceRepoImplSetColorNodeZone(
    val repo: LocalDeviceRepoImpl,
    val request: UpdateNodeColorRequest
): ObservableOnSubscribe<Boolean>{
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Only an explicit true enters; false or null goes to the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            if (request.item is ImmutableNode) {
                // Keeps the node's current temperature, brightness and other fields and takes the
                // colour from the request. It clears the last-operation-was-temperature mark, so
                // the cache records colour as the latest change.
                repo.db.updateNodeForLocalBlocking(
                    request.item, CacheStateStatusModel(
                        0,
                        request.item.id,
                        request.item.status.isOn,
                        request.colorCode,
                        request.item.status.cct,
                        request.item.status.dim,
                        isLastOperationCCT = false,
                        lastUpdatedTimestamp = System.currentTimeMillis(),
                        fadeOnOffValue = request.item.status.fadeOnoff,
                        deviceStatusAfterOTA = request.item.status.deviceStatusAfterOTA,
                        deviceStatusAfterPowercycle = request.item.status.deviceStatusAfterPowerCycle
                    )
                )
            } else if (request.item is ImmutableGroup) {
                // Groups have only their colour updated, through a separate group call.
                repo.db.updateGroupColorForLocalBlocking(request.item, request.colorCode)
            }
            // These cache writes happen before the command is sent, and the callback does not
            // revert them.
            val params = HashMap<String, Any>()
            // Each channel comes from colorConverter applied to the same colour code.
            params.put("rgbColorRed", repo.colorConverter.getRed(request.colorCode))
            params.put("rgbColorGreen", repo.colorConverter.getGreen(request.colorCode))
            params.put("rgbColorBlue", repo.colorConverter.getBlue(request.colorCode))
            params.put("rgbColorAlpha", repo.colorConverter.getAlpha(request.colorCode))
            // flag: 0 = node, 2 = zone
            if (request.item is ImmutableNode){
                params.put("id", request.item.toNodeId())
                params.put("flag", (0).toByte())
            }else if (request.item is ImmutableGroup){
                params.put("id", request.item.toZoneId())
                params.put("flag", (2).toByte())
            }
            val cmd = repo.commandFactory.getCommand(9)
            cmd.setParams(params)
            cmd.enqueueOperation(
                repo.operationJobManager,
                LocalDeviceRepoImplSetColorNodeZoneCallback(this, emitter),
                repo.currentServiceInfo
            )
        } else {
            if (!emitter.isDisposed) {
                val error = ErrorResponseImpl()
                // Matches the code used by the colour temperature path.
                error.code = -1000
                emitter.onError(CloudErrorThrowable(error))
            }
        }

    }

}
