/*
 * Sends command 11 to set the dim level of a single node or a zone, taken from the request, and
 * hands the reply to ApplyBrightnessOnStaticPresetCallback. Unlike the other subscribers here, it
 * does not check ConnectionModeStatus, so it enqueues in any connection mode.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// below class will run command factory to get an ICommand object for applying the brightness to a node or zone
class ApplyBrightnessOnStaticPresetSubscriber(val repo: LocalDeviceRepoImpl,
                                 val request: ApplyStaticPresetRequest) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val params = HashMap<String, Any>()
        params.put("dimLevel", request.brightness)


        // Flag 0 goes with a node id and flag 2 with a zone id; for any other item type, id and
        // flag are left out and the command is sent with only dimLevel.
        when(request.item) {
            is ImmutableNode -> {
                params.put("id", (request.item as ImmutableNode).toNodeId())
                params.put("flag", 0.toByte())
            }
            is ImmutableGroup -> {
                params.put("id", (request.item as ImmutableGroup).toZoneId())
                params.put("flag", 2.toByte())
            }
        }

        val command = repo.commandFactory.getCommand(11)
        command.setParams(params)
        command.enqueueOperation(repo.operationJobManager, ApplyBrightnessOnStaticPresetCallback(this, emitter),
                repo.currentServiceInfo)
    }
}
