/*
 * Starts a gateway version read for one SOC type over the local connection and hands the reply to
 * GatewayVersionReadCallback, passing this subscriber so the callback can reach the repository and
 * the type. Without a local connection it fails at once with a CloudErrorThrowable carrying code
 * -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class GatewayVersionSubscriber(val repo: LocalDeviceRepoImpl,val type: Int) : ObservableOnSubscribe<Boolean> {


    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // A null connection flag counts as not local.
        if (ConnectionModeStatus.localConnection.value == true) {
            // The type is sent as the soc parameter and is also read back by the callback to pick
            // a parser.
            val params = HashMap<String, Any>().apply {
                put("soc",type)
            }
            val command = repo.commandFactory.getCommand(35)
            command.setParams(params)

            command.enqueue(repo.jobManager,
                GatewayVersionReadCallback(this, emitter),
                repo.getCurrentServiceInfo())

        } else if (!emitter.isDisposed) {
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse as IErrorResponse))
            emitter.onComplete()
        }

    }
}
