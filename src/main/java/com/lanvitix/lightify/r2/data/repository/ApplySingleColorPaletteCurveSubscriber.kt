/*
 * Sends a dynamic colour curve to one node or one group over the local gateway: command 17 carries
 * the curve, the target and an agility value, and ApplySingleColorPaletteCurveReadCallback
 * completes the emitter when the reply arrives. Without a local connection it fails with a
 * CloudErrorThrowable carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

class ApplySingleColorPaletteCurveSubscriber<T>(val repo: LocalDeviceRepoImpl, private val request: DynamicCurveModel,
                                                private val node: IControllableItem, private val agility: Int) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any>()
            //Apply curve parameters
            params["dynamicCurve"] = request
            params["nodeORgroupObject"] = node
            // Any item that is not an ImmutableNode is cast to ImmutableGroup, so any other
            // IControllableItem type throws ClassCastException here.
            params["id"] = if (node is ImmutableNode) {
                node.toNodeId()
            } else {
                (node as ImmutableGroup).toZoneId()
            }
            // The flag follows the same test as the id: 0x00 goes with a node id, 0x02 with a zone
            // id.
            params["flag"] = if (node is ImmutableNode) 0x00.toByte() else 0x02.toByte()
            params["agility"] = agility
            val command: ICommand = repo.commandFactory.getCommand(17)
            command.setParams(params)
            // Unlike the mood and preset paths, no cache entry is written before this command is
            // queued.
            val serviceInfo: ServiceInfoModel? = repo.getCurrentServiceInfo()
            command.enqueueOperation(repo.operationJobManager, ApplySingleColorPaletteCurveReadCallback(this, emitter), serviceInfo)
        } else if (!emitter.isDisposed) {
            val iErrorResponse = ErrorResponseImpl()
            (iErrorResponse as ErrorResponseImpl).code = -1000
            emitter.onError(CloudErrorThrowable(iErrorResponse))
        }
    }
}
