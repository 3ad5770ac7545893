/*
 * On subscription, it writes a schedule configuration to the locally connected device as a
 * key-value pair. The key comes from the request's start slot and the value from ScheduleHelper,
 * and ScheduleConfigSaveCallback then emits the outcome. Without a local connection it errors with
 * code -1000 instead, and it stays silent if already disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.common.ScheduleHelper
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SaveScheduleConfigOnSubscribe(var repo:LocalDeviceRepoImpl, var request: ScheduleModel) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true){
            val cmdByte = 27
            val params = HashMap<String, Any>()
            params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            // Two slots share one key through integer division: start slots 0 and 1 give position
            // 1, and slots 2 and 3 give position 2.
            val position = request.startSlotNumber/2 + 1
            val keyName =  String.format("DeviceScheduleConfig%02d",position)
            params["key"] = keyName //"DeviceScheduleConfig01"
            params["value"] = ScheduleHelper(repo.logger).getScheduleConfigString(request)
            val command = repo.commandFactory.getCommand(cmdByte)
            command.setParams(params)

            command.enqueueOperation(repo.operationJobManager, ScheduleConfigSaveCallback(this, emitter), repo.currentServiceInfo)
        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse))
        }

    }

}
