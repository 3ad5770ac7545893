/*
 * Starts the gateway name fetch on subscribe. In local connection mode it enqueues command 52 with
 * no params and passes itself to FetchGatewayNameReadCallback, which only uses it to reach repo.
 * Otherwise it errors with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchGatewayNameSubscriber(val repo: LocalDeviceRepoImpl) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            repo.commandFactory.getCommand(52)
                    .enqueue(repo.jobManager, FetchGatewayNameReadCallback(this, emitter),
                            repo.currentServiceInfo)
        } else if (!emitter.isDisposed) {
            // This branch is reached when the mode is not local, including a null value, and
            // nothing is sent to the gateway.
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                code = -1000
            }))
        }
    }
}
