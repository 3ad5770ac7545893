/*
 * Checks the local-connection flag once per subscription. An explicit true yields a single true
 * and then completion. False or null yields a CloudErrorThrowable with code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object SlotCreateDeleteWaiter: ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if(ConnectionModeStatus.localConnection.value == true){
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            // Skipped when the subscriber has already disposed; the success path has no such
            // check.
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                    code = -1000
                }))
            }
        }
    }
}
