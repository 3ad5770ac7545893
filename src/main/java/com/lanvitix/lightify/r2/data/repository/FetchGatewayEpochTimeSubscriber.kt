/*
 * When the local connection flag is true, logs the request and sends command 51 to the current
 * gateway through the operation job manager. FetchGatewayEpochTimeCallback delivers the result.
 * Otherwise it errors at once with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FetchGatewayEpochTimeSubscriber constructor(
    val outer: LocalDeviceRepoImpl
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        //Local connection
        if (ConnectionModeStatus.localConnection.value == true) {
            outer.logger.info("Fetching Gateway Epoch Time")
            outer.commandFactory.getCommand(51).apply {
                this.enqueueOperation(outer.operationJobManager,
                    FetchGatewayEpochTimeCallback(this@FetchGatewayEpochTimeSubscriber, emitter),
                    outer.currentServiceInfo)
            }
        } else if (!emitter.isDisposed) {
            // No error object is built or emitted when the emitter is already disposed.
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse))
        }
    }
}
