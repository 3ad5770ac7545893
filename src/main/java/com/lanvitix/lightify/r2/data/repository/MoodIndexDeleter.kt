/*
 * Deletes a mood over the local connection. On subscribe it enqueues command 42 with the mood's
 * index as "sceneIndex", and MoodDeleteCallback emits the outcome. Without a local connection it
 * emits a CloudErrorThrowable with code -1000 instead.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class MoodIndexDeleter(val repo: LocalDeviceRepoImpl, val mood: ImmutableMood) :
    ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            // Read at subscribe time, so the command uses the service info the repository holds at
            // that moment.
            val metaData = repo.currentServiceInfo
            val params = HashMap<String, Any?>()
            params["sceneIndex"] = mood.moodIndex
            val command = repo.commandFactory
                .getCommand(42)
            command.setParams(params)
            command.enqueueOperation(repo.operationJobManager,
                MoodDeleteCallback(this, emitter), metaData)
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))

            }
        }
    }

}
