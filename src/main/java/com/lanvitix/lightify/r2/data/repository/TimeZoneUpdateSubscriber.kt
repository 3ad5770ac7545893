/*
 * Runs a time-zone update over the local connection as an Observable source: each subscription
 * builds a parameter map from the request's offset, fetches command 37 from the repository's
 * factory and enqueues it with the repository's job manager and current service info.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class TimeZoneUpdateSubscriber(val repo: LocalDeviceRepoImpl, private val updateTimeZoneRequest: UpdateTimeZoneRequest): ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        if(ConnectionModeStatus.localConnection.value == true){
            val map = HashMap<String, Any>()
            map["request_type"] = 1
            map["timezone"] = updateTimeZoneRequest.offset

            // Inside apply, this is the command, so the subscriber is passed with a labelled this;
            // nothing is emitted here, and the emitter is left to UpdateTimeZoneCallback.
            repo.commandFactory.getCommand(37).apply {
                setParams(map)
                enqueueOperation(repo.operationJobManager, UpdateTimeZoneCallback(this@TimeZoneUpdateSubscriber, emitter), repo.getCurrentServiceInfo())
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply {
                    code = -1000
                }))
            }
        }



    }
}
