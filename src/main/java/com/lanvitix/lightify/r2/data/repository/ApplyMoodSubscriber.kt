/*
 * Applies a mood through the local gateway: it updates the cached group state, builds a scene
 * command and hands it to the operation queue, and ApplyMoodReadCallback emits the result later.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.converter.ByteArrayConverter
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

class ApplyMoodSubscriber<T>(val repo: LocalDeviceRepoImpl, val mood: ImmutableMood) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Anything other than true, including null, takes the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            //Apply the mood to the cached group state.
            repo.db.applyMoodOnGroupCache(mood)
            // The prefix is removed ignoring case, so with a prefix of mood_ an id such as MOOD_4
            // yields 4, which is then converted to the sceneIndex byte.
            val moodId = mood.id.replace(repo.appConfig.moodIdPrefix, "", true)
            val serviceInfo: ServiceInfoModel? = repo.getCurrentServiceInfo()
            val params = HashMap<String, Any>()
            params["sceneIndex"] = ByteArrayConverter().toByte(moodId)
            val command: ICommand = repo.commandFactory.getCommand(19)
            command.setParams(params)
            // Emission happens later in the callback; subscribe returns before the reply arrives.
            command.enqueueOperation(repo.operationJobManager, ApplyMoodReadCallback(this, emitter), serviceInfo)
        } else if (!emitter.isDisposed) {
            val iErrorResponse = ErrorResponseImpl()
            (iErrorResponse as ErrorResponseImpl).code = -1000
            emitter.onError(CloudErrorThrowable(iErrorResponse))
        }
    }

}
