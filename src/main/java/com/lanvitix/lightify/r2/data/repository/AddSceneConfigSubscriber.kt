/*
 * Stores a group's mood as a key/value pair on the gateway when a local connection is active. The
 * value is a node config string built from the group and the gateway epoch time read from the db.
 * The key is SceneConfig plus the mood index as two digits. Command 27 carries pos, key and value,
 * and AddSceneConfigCallback turns the reply into the Boolean result and queues the pair for later
 * pushes. Without a local connection the emitter fails with code -1000 and nothing is queued.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.utils.DataUtil
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// below class will run command factory to get an ICommand object for storing a scene config on the gateway
internal class AddSceneConfigSubscriber(val repo: LocalDeviceRepoImpl,
                                        private val immutableGroup: ImmutableGroup,
                                        private val moodIndex: Int) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if(ConnectionModeStatus.localConnection.value == true) {
            // The epoch time is a blocking db read on the subscribing thread.
            val nodeConfigString = DataUtil.getNodeConfigStringForMood(immutableGroup,
                    repo.db.getGatewayEpochTimeBlocking())
            val params = HashMap<String, Any>()
            params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            // %02d pads to two digits: mood index 3 gives key SceneConfig03, 12 gives
            // SceneConfig12. This local hides the field of the same name.
            val moodIndex = String.format("%02d", this.moodIndex)
            val prefKey = "SceneConfig${moodIndex}"
            params["key"] = prefKey
            params["value"] = nodeConfigString

            val command = repo.commandFactory.getCommand(27)
            command.setParams(params)
            // Key and value are handed to the callback so it can queue them for later local or
            // cloud pushes.
            command.enqueueOperation(repo.operationJobManager, AddSceneConfigCallback(this, prefKey, nodeConfigString, emitter),
                    repo.currentServiceInfo)

        } else {
            if (!emitter.isDisposed) {
                val errorResponse = ErrorResponseImpl()
                errorResponse.code = -1000
                val cloudErrorThrowable = CloudErrorThrowable(errorResponse)
                emitter.onError(cloudErrorThrowable)
            }
        }
    }
}
