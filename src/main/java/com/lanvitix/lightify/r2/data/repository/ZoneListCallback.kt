/*
 * Handles the gateway's reply to the zone list request started by ZoneListSubscriber and reports
 * the outcome on its emitter. On success, a LocalDeviceDataParser reads the zone list from the
 * same buffer and stores it. Whatever the status, the emitter then gets that status as a Boolean
 * and completes. Transport errors are logged and forwarded.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

class ZoneListCallback internal constructor(private val owner: ZoneListSubscriber,
                             private val emitter: ObservableEmitter<Boolean>): SocketReadCallback {
    override fun onSuccessResponse(readBuffer: ByteBuffer) {

            var opResponse = owner.repo.OperationResponse(readBuffer, logger = owner.repo.logger)
            // Parsing and storing happen only on success, and they finish before any value is
            // emitted.
            if(opResponse.isResponseSuccess()) {
                LocalDeviceDataParser(owner.repo.db, readBuffer, owner.repo.logger, owner.repo.appConfig)
                    .parseZoneList()
                    .sendAllToRealm()
            }

            if(emitter.isDisposed == false)
            {
                // The emitted value is the status itself, true on success and false otherwise.
                emitter.onNext(opResponse.isResponseSuccess())
                emitter.onComplete()

            }
    }

    override fun onErrorResponse(throwable: Throwable) {
        owner.repo.logger.error(throwable)
        emitter.takeIf { !it.isDisposed }?.onError(throwable)
    }

}
