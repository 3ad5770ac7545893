/*
 * Sends the sunrise and sunset request over the local gateway connection, with a
 * SunriseSunsetCallback bound to the emitter. Without a local connection, the stream fails at once
 * with a CloudErrorThrowable carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SunriseSunsetSubscriber(val repo: LocalDeviceRepoImpl) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // A null connection value is treated the same as false.
        if (ConnectionModeStatus.localConnection.value == true) {

            // Nothing is emitted here, because the callback emits once the job's reply arrives.
            repo.commandFactory.getCommand(41)
                .enqueue(
                    repo.jobManager,
                    SunriseSunsetCallback(this, emitter),
                    repo.currentServiceInfo
                )
        } else if (emitter.isDisposed == false) {
            // No local connection to the gateway
            val errorObject = ErrorResponseImpl()
            errorObject.code = -1000
            emitter.onError(CloudErrorThrowable(errorObject))
        }
    }
}
