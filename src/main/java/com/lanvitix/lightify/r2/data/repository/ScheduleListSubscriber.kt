/*
 * Starts a local schedule list request when the local gateway connection is up, with a
 * ScheduleListCallback bound to the emitter. Otherwise it fails the stream with a
 * CloudErrorThrowable whose code is -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ScheduleListSubscriber(val repo: LocalDeviceRepoImpl) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Only an explicit true counts here, so a null or false connection value takes the error
        // branch.
        if (ConnectionModeStatus.localConnection.value == true) {

            // The job only enqueues, so the result reaches the emitter later through the callback.
            repo.commandFactory.getCommand(46)
                .enqueue(
                    repo.jobManager,
                    ScheduleListCallback(this, emitter),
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
