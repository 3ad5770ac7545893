/*
 * Reads the gateway's Wi-Fi configuration with command 2 and emits the parsed profile list once.
 * On success the whole response is first handed to the repository's
 * parseAndSaveWiFiAndLanSettingsJSON, and then its profiles are emitted. On failure the error is
 * logged and forwarded. No local connection check is made before enqueuing.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetWifiConfigurationResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

internal class WifiConfigSubscriber(val repo: WifiConfigFunction) : ObservableOnSubscribe<List<GatewayWifiProfile>> {
    override fun subscribe(emitter: ObservableEmitter<List<GatewayWifiProfile>>) {
        val command = repo.repo.commandFactory.getCommand(2)

        command.enqueue(repo.repo.jobManager,object:SocketReadCallback{
            override fun onSuccessResponse(buffer: ByteBuffer) {
                val response = GetWifiConfigurationResponse(buffer, repo.repo.logger)
                // Saving happens before the disposed check, so settings are stored even when
                // nobody is listening anymore.
                repo.repo.parseAndSaveWiFiAndLanSettingsJSON(response)
                if (!emitter.isDisposed){
                    emitter.onNext(response.profiles)
                    emitter.onComplete()
                }
            }

            override fun onErrorResponse(ex: Throwable) {
                repo.repo.logger.error(ex)
                if (!emitter.isDisposed){
                    emitter.onError(ex)
                }
            }
        },repo.repo.getCurrentServiceInfo())
    }
}
