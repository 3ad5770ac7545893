/*
 * Asks the local gateway to open pairing for the given duration and emits whether it accepted. The
 * duration goes into the command's parameters unchanged, and SetPairingCallback reports the reply.
 * With no local connection, the stream fails instead with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

internal class SetPairingSubscriber(val repo: LocalDeviceRepoImpl, val duration: Int) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any>()
            params["duration"] = duration

            repo.commandFactory
                .getCommand(50)
                .apply { setParams(params) }
                .enqueueOperation(
                    repo.operationJobManager,
                    SetPairingCallback(this, emitter),
                    repo.currentServiceInfo
                )

        } else {
            // not connected to a local gateway
            if (!emitter.isDisposed) {
                // Nothing is emitted when the subscriber has already disposed.
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }
}
