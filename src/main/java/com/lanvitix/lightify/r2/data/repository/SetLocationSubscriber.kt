/*
 * Sends the gateway's latitude and longitude to the local gateway and emits whether it accepted
 * them. Both coordinates are turned into strings by roundToOneDecimalAsString and joined into one
 * "gatewaylocation" parameter. The queued command reports back through SetLocationCallback, and
 * without a local connection the stream fails with a CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.utils.roundToOneDecimalAsString
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.GatewayLocationRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

internal class SetLocationSubscriber(
    val repo: LocalDeviceRepoImpl,
    val request: GatewayLocationRequest
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            val latitude = request.latitude.roundToOneDecimalAsString()
            val longitude = request.longitude.roundToOneDecimalAsString()

            val params = HashMap<String, Any>()
            // The values are joined by a comma with no space, so coordinates formatted as "48.1"
            // and "11.6" give "48.1,11.6".
            params["gatewaylocation"] = "$latitude,$longitude"

            repo.commandFactory.getCommand(40).apply {
                setParams(params)
            }.enqueueOperation(repo.operationJobManager, SetLocationCallback(this, emitter), repo.currentServiceInfo)
        } else {
            // not connected to a local gateway
            if (!emitter.isDisposed) {
                val errorResponseImpl = ErrorResponseImpl()
                errorResponseImpl.code = -1000
                emitter.onError(CloudErrorThrowable(errorResponseImpl))
            }
        }
    }
}
