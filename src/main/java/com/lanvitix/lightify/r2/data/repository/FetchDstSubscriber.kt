/*
 * When a local connection is active, sends command 36 with a "dst" parameter of 2 to the current
 * gateway, and FetchDstCallback reports the result. Otherwise it fails immediately with a
 * CloudErrorThrowable coded -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap

internal class FetchDstSubscriber constructor(
    val outer: LocalDeviceRepoImpl
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any>()
            params["dst"] = 2
            outer.commandFactory.getCommand(36).apply {
                this.setParams(params)
                // This uses enqueue on jobManager. The factory reset and epoch time subscribers
                // use enqueueOperation on operationJobManager instead.
                enqueue(outer.jobManager, FetchDstCallback(this@FetchDstSubscriber, emitter),
                    outer.currentServiceInfo)
            }
        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse))
        }
    }
}
