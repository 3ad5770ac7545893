/*
 * Starts the time-zone fetch on subscribe. In local connection mode it enqueues command 37 with a
 * params map and hands the reply to FetchGatewayTimeZoneReadCallback. Otherwise it errors with a
 * CloudErrorThrowable of code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap

internal class FetchGatewayTimeZoneSubscriber(
        val repo: LocalDeviceRepoImpl
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            repo.commandFactory.getCommand(37)
                    .apply {
                        // Here request_type is fixed at 0, unlike the memory fetch, where the
                        // caller supplies it. The map must be set before enqueue so the request
                        // carries it.
                        val map = HashMap<String, Any>()
                        map["request_type"] = 0
                        setParams(map)
                        enqueue(repo.jobManager, FetchGatewayTimeZoneReadCallback(this@FetchGatewayTimeZoneSubscriber, emitter),
                                repo.currentServiceInfo)
                    }
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                code = -1000
            }))
        }
    }
}
