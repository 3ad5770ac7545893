/*
 * Deletes key-value pairs by key prefix. With a local connection it enqueues command 55 with the
 * default position and the prefix, and DeleteKVPairByKeyPrefixSocketCallback then drives the
 * emitter. Without a local connection it emits a CloudErrorThrowable with code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class KVPairPrefixDeleter(val repo: LocalDeviceRepoImpl, val prefix: String) :
    ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Comparing with == true sends a null connection status down the error branch as well.
        if (ConnectionModeStatus.localConnection.value == true) {
            val params = HashMap<String, Any?>()
            params["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            params["key"] = prefix

            val command = repo.commandFactory.getCommand(55)
            command.setParams(params)
            command.enqueueOperation(repo.operationJobManager, DeleteKVPairByKeyPrefixSocketCallback(this,
                emitter), repo.currentServiceInfo)
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
            }
        }
    }
}
