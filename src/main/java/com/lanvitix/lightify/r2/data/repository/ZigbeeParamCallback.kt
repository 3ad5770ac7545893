/*
 * Handles the gateway's reply to the request started by ZigbeeParamSubscriber and reports one
 * Boolean on its emitter. The status is read through the repository's OperationResponse. Only on
 * success does a LocalDeviceDataParser read the Zigbee parameter info from the same buffer and
 * store it. A failed status gives false, and a transport error is logged and forwarded.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.LocalDeviceDataParser
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

class ZigbeeParamCallback internal constructor(private val owner: ZigbeeParamSubscriber,
                             private val emitter: ObservableEmitter<Boolean>): SocketReadCallback {
    override fun onSuccessResponse(readBuffer: ByteBuffer) {

            var opResponse = owner.repo.OperationResponse(readBuffer, logger = owner.repo.logger)

            if(opResponse.isResponseSuccess()) {

                LocalDeviceDataParser(owner.repo.db, readBuffer, owner.repo.logger, owner.repo.appConfig)
                    .parseZigbeeParamInfo()
                    .sendAllToRealm()

                // Every emission is guarded by isDisposed, and the stream ends with a single value
                // followed by completion.
                if(emitter.isDisposed == false) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
            else
            {

                // A non-success status is a normal result here, not an error.
                if(emitter.isDisposed == false) {
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            }

    }

    override fun onErrorResponse(throwable: Throwable) {
        owner.repo.logger.error(throwable)
        emitter.takeIf { !it.isDisposed }?.onError(throwable)
    }

}
