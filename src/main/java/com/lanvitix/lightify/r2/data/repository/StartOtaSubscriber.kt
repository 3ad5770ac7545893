/*
 * Sends command 53 to start an OTA when a local connection is up, and StartOtaCallback completes
 * the emitter from the reply. The data string goes under deviceName when type is 0 and under
 * sys-ota-url for any other type. Without a local connection the stream errors with code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class StartOtaSubscriber(val repo: LocalDeviceRepoImpl, private val type: Int, private val data: String): ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = hashMapOf<String, Any>(
                    "ota-type" to type
            )
            // Example: type 1 with a URL gives the params ota-type=1 and sys-ota-url set to that
            // URL.
            if (type == 0) {
                params["deviceName"] = data
            } else {
                params["sys-ota-url"] = data
            }
            val cmd = repo.commandFactory.getCommand(53)
            cmd.setParams(params)
            repo.logger.info("OTA type $type, OTA data: $data")

            cmd.enqueueOperation(repo.operationJobManager, StartOtaCallback(this, emitter), repo.currentServiceInfo)
        } else {
            // No local connection to the device
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
            }
        }
    }
}
