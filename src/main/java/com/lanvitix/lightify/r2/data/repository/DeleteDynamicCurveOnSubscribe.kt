/*
 * Deletes a custom dynamic curve that the gateway stores as a key-value pair, by sending a set
 * command with an empty value once the Observable is subscribed. The reply arrives in
 * DeleteDynamicCurveSocketCallback, which emits the result and completes. Without a local
 * connection, the stream errors immediately.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.HashMap

internal class DeleteDynamicCurveOnSubscribe(val repo: LocalDeviceRepoImpl, val request: CustomDynamicCurveModel) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (ConnectionModeStatus.localConnection.value == true) {
            // Writing an empty value under the curve's key removes it
            val body: MutableMap<String, Any> = HashMap()
            body["pos"] = repo.DEFAULT_POS_FOR_KV_PAIR
            // The index is zero-padded to two digits, so index 3 gives the key
            // CustomDynamicCurve03 and index 12 gives CustomDynamicCurve12.
            body["key"] = "CustomDynamicCurve" + String.format("%02d", request.index)
            body["value"] = ""
            val command = repo.commandFactory.getCommand(27)
            command.setParams(body)
            command.enqueueOperation(repo.operationJobManager, DeleteDynamicCurveSocketCallback(this, emitter), repo.currentServiceInfo)
        } else if (!emitter.isDisposed) {
            // No local gateway connection available
            val e = ErrorResponseImpl().apply { code = -1000 }
            emitter.onError(CloudErrorThrowable(e))
        }
    }
}
