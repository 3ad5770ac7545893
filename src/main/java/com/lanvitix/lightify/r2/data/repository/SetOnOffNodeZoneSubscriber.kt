/*
 * Switches a single node, a zone or, when the request has no item, a broadcast target through the
 * local gateway, and emits one Boolean. On subscribe it writes the new on/off state into the local
 * database, then fills a parameter map with the state plus an id and an addressing flag. It queues
 * the factory command with a SetOnOffNodeZoneCallback that holds this subscriber and the emitter.
 * Without a local connection it fails at once with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.BroadcastCommand
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

internal class SetOnOffNodeZoneSubscriber(
    val repo: LocalDeviceRepoImpl,
    val request: UpdateNodeStatusRequest
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // A null value counts as offline, just like false.
        if (ConnectionModeStatus.localConnection.value == true) {
            when (request.item) {
                null -> {
                    // The broadcast case passes the whole request to the database because there is
                    // no item to pass.
                    repo.db.updateBroadcastStateForLocalBlocking(request)
                }
                is ImmutableNode -> {
                    // The new node status copies the item's current color, CCT, level and flags,
                    // and replaces only the on state (with setToOn) and the timestamp (with the
                    // current time).
                    repo.db.updateNodeForLocalBlocking(
                        request.item, CacheStateStatusModel(
                            0,
                            request.item.id,
                            request.setToOn,
                            request.item.status.getColor(),
                            request.item.status.cct,
                            request.item.status.dim,
                            request.item.status.isLastOperationCCT,
                            System.currentTimeMillis(),
                            request.item.status.fadeOnoff,
                            request.item.status.deviceStatusAfterOTA,
                            request.item.status.deviceStatusAfterPowerCycle
                        )
                    )
                }
                is ImmutableGroup -> {
                    repo.db.updateGroupOnOffForLocalBlocking(request.item, request.setToOn)
                }
            }

            val params = HashMap<String, Any>()
            params["deviceOnOffStatus"] = request.setToOn
            // no item means a broadcast; flag 0 addresses a node, flag 2 a zone
            when (request.item) {
                null -> {
                    // The broadcast id comes from a fresh BroadcastCommand and is sent with the
                    // node flag 0.
                    params["id"] = BroadcastCommand().toNodeId()
                    params["flag"] = 0.toByte()
                }
                is ImmutableNode -> {
                    params["id"] = request.item.toNodeId()
                    params["flag"] = 0.toByte()
                }
                is ImmutableGroup -> {
                    params["id"] = request.item.toZoneId()
                    params["flag"] = 2.toByte()
                }
            }
            repo.commandFactory.getCommand(12).apply {
                setParams(params)
            }.enqueueOperation(
                repo.operationJobManager,
                SetOnOffNodeZoneCallback(this, emitter),
                repo.currentServiceInfo
            )
        } else {
            // not connected to a local gateway
            if (!emitter.isDisposed) {
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                // The isDisposed check keeps the error from going to a subscriber that has already
                // disposed.
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }

}
