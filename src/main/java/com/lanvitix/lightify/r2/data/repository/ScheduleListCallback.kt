/*
 * Handles the gateway's reply to the schedule list request started by ScheduleListSubscriber and
 * turns it into one Boolean on that subscriber's emitter. A GetScheduleListResponse is built from
 * the read buffer, and only when it reports success does a LocalDeviceDataParser parse the
 * schedule data and store it.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetScheduleListResponse
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

class ScheduleListCallback internal constructor(private val owner: ScheduleListSubscriber,
                        private val emitter: ObservableEmitter<Boolean>): SocketReadCallback {
    override fun onSuccessResponse(readBuffer: ByteBuffer) {

        // The parsed response is handed to the parser along with the same buffer, so parsing
        // depends on this object being built first.
        var opResp = GetScheduleListResponse(readBuffer, owner.repo.logger)

        if (opResp.isResponseSuccess()){

            LocalDeviceDataParser(owner.repo.db, readBuffer, owner.repo.logger, owner.repo.appConfig).parseScheduleDataData(opResp)
                .sendAllToRealm()

            // Each emission checks isDisposed, so a subscriber that has already gone away receives
            // nothing.
            if(emitter.isDisposed == false) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        } else {

            // A failed status ends the stream with false and completion, not with an error.
            if(emitter.isDisposed == false) {
                emitter.onNext(false)
                emitter.onComplete()
            }
        }
    }

    override fun onErrorResponse(throwable: Throwable) {
        // Transport failures are logged, then passed on as onError if the subscriber is still
        // listening.
        owner.repo.logger.error(throwable)
        emitter.takeIf { !it.isDisposed }?.onError(throwable)
    }

}
