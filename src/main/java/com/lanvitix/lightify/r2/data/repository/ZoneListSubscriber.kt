/*
 * Sends the zone list request over the local gateway connection, with a ZoneListCallback bound to
 * the emitter. Without a local connection, the stream fails with a CloudErrorThrowable carrying
 * code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ZoneListSubscriber(val repo: LocalDeviceRepoImpl) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // A null connection value is treated like false and leads to the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            // Enqueuing returns at once, and the callback later emits the result.
            repo.commandFactory.getCommand(6)
                .enqueue(
                    repo.jobManager,
                    ZoneListCallback(this, emitter),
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
