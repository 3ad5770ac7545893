/*
 * Handles the socket reply to the gateway version read started by GatewayVersionSubscriber and
 * turns it into one Boolean on that subscriber's emitter. A successful operation response is
 * parsed into a device data container chosen by the subscriber's type, stored through
 * sendAllToRealm, and then true is emitted. An unsuccessful response emits false. A transport
 * error is logged and passed on as onError. Every emission is guarded by isDisposed, so a
 * cancelled subscriber is not signalled.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataContainer
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class GatewayVersionReadCallback(private val repo: GatewayVersionSubscriber,
                                         val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {


    override fun onSuccessResponse(buffer: ByteBuffer) {

        val operationResponse = repo.repo.OperationResponse(buffer, repo.repo.logger)
        if (operationResponse.isResponseSuccess()) {
            // Type selects the parser: 0 and 1 pick the two SOC device-info parsers and 2 picks
            // the chip-name parser. Any other value gives null, so nothing is stored, yet true is
            // still emitted below.
            val localDeviceDataContainer: LocalDeviceDataContainer? = when(repo.type){
                0 -> {
                    LocalDeviceDataParser(repo.repo.db, buffer,repo.repo.logger, repo.repo.appConfig).parseDeviceInfoForSOC1()
                }
                1 -> {
                    LocalDeviceDataParser(repo.repo.db, buffer,repo.repo.logger, repo.repo.appConfig).parseDeviceInfoForSOC2()
                }
                2 -> {
                    LocalDeviceDataParser(repo.repo.db, buffer,repo.repo.logger, repo.repo.appConfig).parseSysOtaChipname3()
                }
                else -> null
            }
            localDeviceDataContainer?.sendAllToRealm()
            if (!emitter.isDisposed) {
                // onNext followed by onComplete, so the stream yields exactly one value.
                emitter.onNext(true)
                emitter.onComplete()
            }
        } else {
            if (repo.type == 0) {
                // Only for type 0: when the active device's version string is present but blank, a
                // placeholder SOC1 record is stored before false is emitted. A null version does
                // not match, because null == true is false.
                repo.repo.db.getActiveDeviceBlocking()?.let { activeDevice ->
                    if (activeDevice.mc200Version?.isBlank() == true) {
                        // Store an empty SOC1 record parsed from a zeroed buffer
                        val localDeviceDataContainer = LocalDeviceDataParser(repo.repo.db, ByteBuffer.allocate(13),
                            repo.repo.logger, repo.repo.appConfig).parseDeviceInfoForSOC1()
                        localDeviceDataContainer.sendAllToRealm()
                    }
                }
            }
            if (!emitter.isDisposed) {
                emitter.onNext(false)
                emitter.onComplete()
            }
        }

    }

    override fun onErrorResponse(ex: Throwable) {

        // The error is logged even when the emitter is already disposed.
        repo.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }

    }
}
