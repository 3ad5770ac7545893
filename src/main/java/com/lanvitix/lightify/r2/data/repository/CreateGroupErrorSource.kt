/*
 * Emits no items and fails each subscriber at once with a CloudErrorThrowable that wraps a new
 * error response with a fixed code and a "Max Limit reached." message.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object CreateGroupErrorSource : ObservableOnSubscribe<ImmutableGroup> {

    override fun subscribe(emitter: ObservableEmitter<ImmutableGroup>) {

        val errorResponse = ErrorResponseImpl()

        errorResponse.code = 0x2221

        errorResponse.msg = "Max Limit reached."

        // onError ends the stream, so onNext and onComplete are never reached.
        emitter.onError(CloudErrorThrowable(errorResponse))
    }

}
