/*
 * Starts the Wi-Fi settings fetch on subscribe. In local connection mode it enqueues command 2 and
 * hands the reply to FetchGatewayWifiSettingsReadCallback, which emits the profile list. Otherwise
 * it errors with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchGatewayWifiSettingsSubscriber(
        val repo: LocalDeviceRepoImpl)
    : ObservableOnSubscribe<List<GatewayWifiProfile>> {
    override fun subscribe(emitter: ObservableEmitter<List<GatewayWifiProfile>>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            // Command 2 is sent without params, and the callback receives this subscriber only to
            // reach repo.
            repo.commandFactory.getCommand(2)
                    .enqueue(repo.jobManager, FetchGatewayWifiSettingsReadCallback(this, emitter),
                            repo.currentServiceInfo)
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                code = -1000
            }))
        }
    }
}
