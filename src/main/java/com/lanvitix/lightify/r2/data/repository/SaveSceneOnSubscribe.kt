/*
 * When subscribed, it sends a scene-save command for one scene index over the local connection,
 * and SceneSaveCallback reports the device's reply. Without a local connection it fails at once
 * with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SaveSceneOnSubscribe(var repo: LocalDeviceRepoImpl, private var sceneIndex: Int) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Comparing with true makes a null connection state count as not connected.
        if (ConnectionModeStatus.localConnection.value == true){
            val params:MutableMap<String, Any> = HashMap<String, Any>()
            params["sceneIndex"] = sceneIndex
            val cmdByte = 45
            val command = repo.commandFactory.getCommand(cmdByte)
            command.setParams(params)
            command.enqueueOperation(repo.operationJobManager, SceneSaveCallback(this, emitter), repo.currentServiceInfo)

        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse))
        }

    }
}
