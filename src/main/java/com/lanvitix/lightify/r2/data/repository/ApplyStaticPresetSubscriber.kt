/*
 * Applies a static colour or CCT preset to a node or group. With a local connection it first
 * writes the preset into the cache, then sends command 12 to switch the target on, and
 * ApplyStaticPresetReadCallback emits the result. The cache is written before the device answers,
 * so it holds the preset even if the command fails. Without a local connection the emitter gets a
 * CloudErrorThrowable with code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

class ApplyStaticPresetSubscriber<T>(val repo: LocalDeviceRepoImpl, private val request: ApplyStaticPresetRequest) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            //Update the cache.

            if(request.item is ImmutableNode)
            // isCCT decides which field takes request.color: when it is false, the colour value is
            // replaced and the node's cct is kept; when it is true, cct is replaced and colorValue
            // is kept. The fade, OTA and power-cycle states are copied unchanged from the node.
            repo.db.updateNodeForLocalBlocking(request.item as ImmutableNode, CacheStateStatusModel(
                0,
                (request.item as ImmutableNode).id,
                true,
                if (!request.isCCT) request.color else (request.item as ImmutableNode).status.colorValue,
                if (request.isCCT) request.color else (request.item as ImmutableNode).status.cct,
                request.brightness,
                request.isCCT,
                System.currentTimeMillis(),
                (request.item as ImmutableNode).status.fadeOnoff,
                (request.item as ImmutableNode).status.deviceStatusAfterOTA,
                (request.item as ImmutableNode).status.deviceStatusAfterPowerCycle))
            else if (request.item is ImmutableGroup)

            // Groups get the same colour or CCT choice, but the last three fields are written as
            // zero.
            repo.db.updateGroupPresetStateForLocalBlocking(request.item as ImmutableGroup, CacheStateStatusModel(
                0,
                (request.item as ImmutableGroup).id,
                true,
                if (!request.isCCT) request.color else (request.item as ImmutableGroup).getColor(),
                if (request.isCCT) request.color else (request.item as ImmutableGroup).getCctValue(),
                request.brightness,
                request.isCCT,
                System.currentTimeMillis(),
                0,
                0,
                0))

            //Change the on off status.
            val params = HashMap<String, Any>()
            // The on state is sent as true, matching the true written to the cache above.
            params["deviceOnOffStatus"] = true
            // For an item that is neither a node nor a group, no cache entry is written and the
            // params carry only the on/off status.
            if(request.item is ImmutableNode) {
                params["id"] = (request.item as ImmutableNode).toNodeId()
                params["flag"] = 0x00.toByte()
            } else if(request.item is ImmutableGroup) {

                params["id"] = (request.item as ImmutableGroup).toZoneId()
                params["flag"] = 0x02.toByte()
            }

            val command: ICommand = repo.commandFactory.getCommand(12)
            command.setParams(params)
            val serviceInfo: ServiceInfoModel? = repo.getCurrentServiceInfo()
            command.enqueueOperation(repo.operationJobManager, ApplyStaticPresetReadCallback(this, emitter), serviceInfo)
        } else if (!emitter.isDisposed) {
            val iErrorResponse = ErrorResponseImpl()
            (iErrorResponse as ErrorResponseImpl).code = -1000
            emitter.onError(CloudErrorThrowable(iErrorResponse))
        }
    }
}
