/*
 * Acts as a one-shot precondition check: each subscription reads the local-connection flag once
 * and does not wait for it to change.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits true at once while the local connection is up, otherwise fails with error code -1000.
 */
object ScheduleCurveWaiter: ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Only an explicit true passes, so a null flag counts as disconnected and takes the error
        // branch.
        if(ConnectionModeStatus.localConnection.value == true){
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                    code = -1000
                }))
            }
        }
    }

}
