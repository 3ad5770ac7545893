/*
 * Sends the DST setting as a local command, with the request's flag encoded as 1 or 0 under the
 * key dst. LocalDeviceRepoImplSetDstCallback handles the response and receives this object and the
 * emitter.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class SetDstSubscribe(val repo: LocalDeviceRepoImpl, private val request: ImmutableDSTTimezoneModel) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // A null or false connection state fails the observable with the -1000 cloud error instead
        // of sending anything.
        if (ConnectionModeStatus.localConnection.value == true) {
            val list = hashMapOf<String, Any>()
            list["dst"] = if (request.isDSTEnabled) 1 else 0

            repo.commandFactory.getCommand(36).run {
                setParams(list)
                enqueueOperation(repo.operationJobManager, LocalDeviceRepoImplSetDstCallback(this@SetDstSubscribe, emitter), repo.currentServiceInfo)
            }
        } else if (!emitter.isDisposed) {
            emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { setCode(-1000) }))
            emitter.onComplete()
        }
    }
}
