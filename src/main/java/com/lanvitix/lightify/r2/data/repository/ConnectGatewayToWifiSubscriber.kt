/*
 * Turns a gateway Wi-Fi configuration command into an RxJava Observable. On subscription it gets
 * the command from the repository's factory, loads it with the WifiInfo and queues it on the
 * operation job manager for the current service. The socket callback then either emits the parsed
 * success flag and completes, or logs the error and passes it on.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.command.SetDeviceWifiConfigurationCommand
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ConfigureDeviceWifiResponse
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.nio.ByteBuffer

internal class ConnectGatewayToWifiSubscriber(
    private val repo: LocalDeviceRepoImpl,
    private val wifi: WifiInfo
) : ObservableOnSubscribe<Boolean> {

    /**
     * At most one Boolean is emitted before completion. If the subscriber has already disposed
     * when the reply arrives, neither the value nor the error is delivered.
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // command type 8: set device wifi configuration
        val command = repo.commandFactory.getCommand(8) as SetDeviceWifiConfigurationCommand
        command.setConfig(wifi)
        command.enqueueOperation(repo.operationJobManager, object : SocketReadCallback {
            override fun onErrorResponse(ex: Throwable) {
                repo.logger.error(ex)
                if (!emitter.isDisposed) {
                    emitter.onError(ex)
                }
            }

            override fun onSuccessResponse(buff: ByteBuffer) {
                val response = ConfigureDeviceWifiResponse(buff, repo.logger)
                if (!emitter.isDisposed) {
                    emitter.onNext(response.isResponseSuccess)
                    emitter.onComplete()
                }
            }
        }, repo.currentServiceInfo)
    }
}
