/*
 * Sends the Zigbee parameter request over the local gateway connection, with a ZigbeeParamCallback
 * bound to the emitter. Without a local connection, it signals a CloudErrorThrowable with code
 * -1000 and then calls onComplete.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ZigbeeParamSubscriber(val repo: LocalDeviceRepoImpl) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Only an explicit true selects the local path, so a null value goes to the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            // The result comes back later through the callback, not from this method.
            repo.commandFactory.getCommand(57)
                .enqueue(
                    repo.jobManager,
                    ZigbeeParamCallback(this, emitter),
                    repo.currentServiceInfo
                )

        }
        else if (emitter.isDisposed == false) {
            // No local connection to the gateway
            var errorObject = ErrorResponseImpl()
            errorObject.code = -1000
            emitter.onError(CloudErrorThrowable(errorObject))
            emitter.onComplete()
        }

    }
}
