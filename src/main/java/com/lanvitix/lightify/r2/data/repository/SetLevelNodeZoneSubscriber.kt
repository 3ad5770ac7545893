/*
 * Applies a brightness level to one node or one zone through the local gateway, as an RxJava
 * ObservableOnSubscribe that emits one Boolean. On subscribe it first writes the new level into
 * the local database, then fills a parameter map and queues a factory command on the repository's
 * operation job manager. SetLevelNodeZoneCallback receives this subscriber and the emitter and
 * finishes the stream. When no local connection is active, the stream fails at once with a
 * CloudErrorThrowable carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.uimodel.CacheStateStatusModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

internal class SetLevelNodeZoneSubscriber(
    val repo: LocalDeviceRepoImpl,
    val request: UpdateNodeBrightnessRequest
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // A null value takes the error branch just like false, so only an explicit true sends
        // anything.
        if (ConnectionModeStatus.localConnection.value == true) {
            when (request.item) {
                is ImmutableNode -> {
                    // The cached node status copies every field of the item except the level,
                    // which comes from the request, and the timestamp, which is the current time.
                    // This write happens before the command is queued.
                    repo.db.updateNodeForLocalBlocking(
                        request.item, CacheStateStatusModel(
                            0,
                            request.item.id,
                            request.item.status.isOn,
                            request.item.status.getColor(),
                            request.item.status.cct,
                            request.brightness,
                            request.item.status.isLastOperationCCT,
                            System.currentTimeMillis(),
                            request.item.status.fadeOnoff,
                            request.item.status.deviceStatusAfterOTA,
                            request.item.status.deviceStatusAfterPowerCycle
                        )
                    )
                }
                is ImmutableGroup -> {
                    repo.db.updateGroupDimForLocalBlocking(request.item, request.brightness)
                }
            }
            val params = HashMap<String, Any>()
            params["dimLevel"] = request.brightness
            // flag 0 addresses a single node, flag 2 a zone
            when (request.item) {
                is ImmutableNode -> {
                    params["id"] = request.item.toNodeId()
                    params["flag"] = 0.toByte()
                }
                is ImmutableGroup -> {
                    params["id"] = request.item.toZoneId()
                    params["flag"] = 2.toByte()
                }
            }
            // The callback is constructed outside the apply block, so this there is the
            // subscriber, which gives the callback access to repo and request.
            repo.commandFactory.getCommand(11).apply {
                setParams(params)
            }.enqueueOperation(
                repo.operationJobManager,
                SetLevelNodeZoneCallback(this, emitter),
                repo.currentServiceInfo
            )
        } else {
            // not connected to a local gateway
            if (!emitter.isDisposed) {
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                // Checking isDisposed first keeps an error meant for a subscriber that has already
                // left from reaching RxJava's global handler as undeliverable.
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }
}
