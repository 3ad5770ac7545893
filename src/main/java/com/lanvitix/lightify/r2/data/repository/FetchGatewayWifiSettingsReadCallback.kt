/*
 * Handles the reply to the Wi-Fi configuration command. The buffer is wrapped in
 * GetWifiConfigurationResponse and handed to the repository to parse and save the Wi-Fi and LAN
 * settings. That response's profiles list is then emitted once before completion, while transport
 * errors are logged and forwarded to onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetWifiConfigurationResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FetchGatewayWifiSettingsReadCallback(
        private val subscriber: FetchGatewayWifiSettingsSubscriber,
        private val emitter: ObservableEmitter<List<GatewayWifiProfile>>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        GetWifiConfigurationResponse(
                buffer,
                subscriber.repo.logger
        ).apply {
            // The save uses the same response object whose profiles are emitted next, so stored
            // and emitted data come from one parse.
            subscriber.repo.parseAndSaveWiFiAndLanSettingsJSON(this)
            if (!emitter.isDisposed) {
                emitter.onNext(this.profiles)
                emitter.onComplete()
            }
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        subscriber.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
