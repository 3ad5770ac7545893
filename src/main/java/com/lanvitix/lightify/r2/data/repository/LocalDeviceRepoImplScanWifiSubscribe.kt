/*
 * Runs one gateway Wi-Fi scan per subscription by sending command 1 through the repository's
 * operation job manager and answering later in the socket callback. A successful reply is parsed
 * into a network list, one extra entry is appended, and the whole list is emitted once before
 * completion. A failure is logged and passed downstream as an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ScanWifiResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiInfo
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

internal class LocalDeviceRepoImplScanWifiSubscribe(
    val outer: LocalDeviceRepoImplScanWifiOnGateway
): ObservableOnSubscribe<ImmutableWiFiInfo>{
    override fun subscribe(emitter: ObservableEmitter<ImmutableWiFiInfo>) {
        // Read at subscribe time, so the scan goes to the gateway that is current when
        // subscription happens.
        val model = outer.repo.currentServiceInfo
        // command 1: wifi scan
        outer.repo.commandFactory.getCommand(1).enqueueOperation(outer.repo.operationJobManager,
                object : SocketReadCallback {
                    override fun onSuccessResponse(buffer: ByteBuffer) {
                        val wifiModel = ScanWifiResponse(buffer, outer.repo.logger).wifiModel
                        val list = wifiModel.wifiList
                        // extra "other" entry for manually entered networks
                        val wifiInfo = WifiInfo()
                        wifiInfo.isOther = true
                        wifiInfo.securityType = 7
                        // Appended after parsing, so this entry is always the last one in the
                        // emitted list.
                        list.add(wifiInfo)
                        val wifis = ImmutableWiFiInfo(list)
                        // Skipped after disposal, so a caller that has already unsubscribed
                        // receives nothing.
                        if (!emitter.isDisposed) {
                            emitter.onNext(wifis)
                            emitter.onComplete()
                        }
                    }

                    override fun onErrorResponse(ex: Throwable) {
                        outer.repo.logger.error(ex)
                        if (!emitter.isDisposed){
                            emitter.onError(ex)
                        }
                    }

                }, model)
    }

}
