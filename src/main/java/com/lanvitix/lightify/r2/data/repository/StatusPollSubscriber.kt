/*
 * First step of the status poll: when the local connection is active, it enqueues command 5 and
 * lets StatusPollReadCallback emit the parsed node list. Otherwise it signals a
 * CloudErrorThrowable with code -1000, unless the emitter is already disposed.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetNodeListResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.exception.IErrorResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class StatusPollSubscriber(val repo: LocalDeviceRepoImpl) : ObservableOnSubscribe<GetNodeListResponse> {
    override fun subscribe(emitter: ObservableEmitter<GetNodeListResponse>) {
        // A null connection flag is treated as not local.
        if(ConnectionModeStatus.localConnection.value == true) {
            repo.commandFactory.getCommand(5)
                .enqueue(repo.jobManager,
                    StatusPollReadCallback(this, emitter),
                    repo.getCurrentServiceInfo())
        }else if(!emitter.isDisposed){
            val errorResponse = ErrorResponseImpl()
            errorResponse.code = -1000
            emitter.onError(CloudErrorThrowable(errorResponse as IErrorResponse))
        }
    }
}
