/*
 * Starts a dynamic curve command when an Rx Observable<Boolean> is subscribed. In local connection
 * mode it packs the curve, target item, address id and flag and the light levels into a parameter
 * map. It then takes command 17 from the repository's command factory and enqueues it on the
 * repository's job manager with a DynamicCurveResponseCallback, which later emits the result.
 * Otherwise the subscriber gets a CloudErrorThrowable with code -1000 at once.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DynamicCurveSubscribe : ObservableOnSubscribe<Boolean> {

    /**
     * Public so the response callback can reach the repository's logger.
     */
    val repo: LocalDeviceRepoImpl
    private val request: DynamicCurveModel
    private val node: IControllableItem
    private val agility: Int
    private val brightness: Int
    private val cctValue: Int

    constructor(repo: LocalDeviceRepoImpl,
                request: DynamicCurveModel,
                node: IControllableItem, agility: Int, brightness: Int,
                cctValue: Int) {
        this.repo = repo
        this.request = request
        this.node = node
        this.agility = agility
        this.brightness = brightness
        this.cctValue = cctValue
    }

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Compared with true, so a null value counts as not local.
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = mutableMapOf<String, Any>()
            params["dynamicCurve"] = request
            params["nodeORgroupObject"] = node
            // A node id is used for a single node and a zone id otherwise, so any other item must
            // be an ImmutableGroup.
            params["id"] = if(node is ImmutableNode) (node as ImmutableNode).toNodeId() else (node as ImmutableGroup).toZoneId()
            // flag 0 addresses a single node, 2 a group
            params["flag"] = if(node is ImmutableNode) 0.toByte() else 2.toByte()
            params["agility"] = agility
            params["dimLevel"] = brightness
            params["cct"] = cctValue
            val command = repo.commandFactory.getCommand(17)
            command.setParams(params)
            val dynamicCurveResponseCallback = DynamicCurveResponseCallback(this, emitter)

            // Nothing is emitted here; the callback completes or fails the emitter when the socket
            // answers.
            command.enqueueOperation(repo.operationJobManager, dynamicCurveResponseCallback, repo.currentServiceInfo)
        } else {
            if (!emitter.isDisposed) {
                val error = ErrorResponseImpl()
                error.code = -1000
                emitter.onError(CloudErrorThrowable(error))
            }
        }
    }

}
