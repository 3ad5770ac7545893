/*
 * Sends a local gateway command that creates a scene at a given slot for a group's zone, and
 * reports the outcome through the Observable emitter. Nothing is sent until something subscribes.
 * The socket callback later emits the result. Without a local connection, the stream fails at once
 * with a cloud error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class CreateMoodOnSubscribe(val repo: LocalDeviceRepoImpl, val emptyIndex: Int, val group: ImmutableGroup) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            val param = hashMapOf<String, Any>(Pair("sceneIndex", emptyIndex), Pair("zoneId", group.toZoneId()))
            val command = repo.commandFactory.getCommand(44)
            command.setParams(param)
            // The callback keeps a reference to this object so it can reach the repository's
            // response parser and logger.
            command.enqueueOperation(repo.operationJobManager, CreateMoodSocketCallback(this, emitter), repo.currentServiceInfo)
        } else if (!emitter.isDisposed) {
            // No local gateway connection available
            val e = ErrorResponseImpl().apply { code = -1000 }
            emitter.onError(CloudErrorThrowable(e))
        }

    }

}
