/*
 * Starts the OTA status fetch on subscribe. In local connection mode it enqueues command 54
 * without params and hands the reply to FetchGatewayOTAStatusReadCallback. Otherwise it signals a
 * CloudErrorThrowable with code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchGatewayOTAStatusSubscriber(
        val repo: LocalDeviceRepoImpl
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // A null connection mode value does not equal true, so it takes the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            repo.commandFactory.getCommand(54)
                    .enqueue(repo.jobManager, FetchGatewayOTAStatusReadCallback(this, emitter),
                            repo.currentServiceInfo)
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                code = -1000
            }))
            emitter.onComplete()
        }
    }
}
