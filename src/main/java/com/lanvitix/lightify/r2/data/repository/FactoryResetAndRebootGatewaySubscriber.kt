/*
 * Sends command 24 to the current gateway through the operation job manager when a local
 * connection is active. FactoryResetAndRebootGatewayCallback delivers the result. Without a local
 * connection the stream fails at once with a CloudErrorThrowable carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FactoryResetAndRebootGatewaySubscriber constructor(
    val outer: LocalDeviceRepoImpl
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Comparing with true means a null connection state counts as not local.
        if (ConnectionModeStatus.localConnection.value == true) {
            val target = outer.currentServiceInfo
            outer.commandFactory.getCommand(24).apply {
                enqueueOperation(outer.operationJobManager,
                    FactoryResetAndRebootGatewayCallback(
                        this@FactoryResetAndRebootGatewaySubscriber, emitter
                    ), target)
            }
        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse))
        }
    }
}
