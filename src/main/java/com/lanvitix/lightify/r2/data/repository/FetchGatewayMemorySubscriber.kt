/*
 * Starts a memory-map fetch when an Observable built on it is subscribed. In local connection mode
 * it enqueues command 56 with the requested type and hands the reply to
 * FetchGatewayMemoryReadCallback, which reads repo, type and model back from this object.
 * Otherwise it fails at once with a CloudErrorThrowable carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap

internal class FetchGatewayMemorySubscriber(
        val repo: LocalDeviceRepoImpl,
        val type: Int,
        val model: MemoryMapModel
) : ObservableOnSubscribe<MemoryMapModel> {
    override fun subscribe(emitter: ObservableEmitter<MemoryMapModel>) {
        // The comparison with true also sends a null mode value to the error branch.
        if (ConnectionModeStatus.localConnection.value == true) {
            repo.commandFactory.getCommand(56)
                    .apply {
                        // Params must be set before enqueue so the request carries request_type
                        // equal to this subscriber's type; for example, type 3 is sent as
                        // request_type 3.
                        val map = HashMap<String, Any>()
                        map["request_type"] = type
                        setParams(map)
                        enqueue(repo.jobManager, FetchGatewayMemoryReadCallback(this@FetchGatewayMemorySubscriber, emitter),
                                repo.currentServiceInfo)
                    }
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                code = -1000
            }))
        }
    }
}
