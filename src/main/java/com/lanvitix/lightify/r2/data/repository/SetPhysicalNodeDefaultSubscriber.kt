/*
 * Sends command 12 with the node's id, its on/off status and a zero flag byte, but only when a
 * local connection is up and the request sets a default. SetPhysicalNodeDefaultSubscriber then
 * lets SetPhysicalNodeDefaultCallback finish the emitter from the reply.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SetPhysicalNodeDefaultSubscriber(val repo: LocalDeviceRepoImpl,
                                       val request: PhysicalDefaultUseCaseRequest): ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Only an explicit true counts as connected; a false or null value takes the error branch
        // below.
        if (ConnectionModeStatus.localConnection.value == true) {
            if (request.setDefault) {
                val params = hashMapOf<String, Any>(
                    "deviceOnOffStatus" to request.node.status.isOn,
                    "id" to request.node.toNodeId(),
                    "flag" to 0.toByte()
                )

                val cmd = repo.commandFactory.getCommand(12)
                cmd.setParams(params)
                cmd.enqueueOperation(repo.operationJobManager, SetPhysicalNodeDefaultCallback(this, emitter), repo.currentServiceInfo)
            } else {
                // Nothing is sent when no default is requested, so the call reports success at
                // once.
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            }
        } else {
            // No local connection to the device
            if (!emitter.isDisposed) {
                // Errors carry code -1000, the same code that StartOtaSubscriber and
                // SetTimeZoneIdMapper emit.
                emitter.onError(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
            }
        }
    }

}
