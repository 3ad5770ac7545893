/*
 * Queries one node's current status over the gateway with command 4, sending the requested node's
 * id as the id parameter. It does not check the local connection flag first, and the result
 * arrives through NodeStatusReadCallback.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.GetNodeCurrentStatusUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NodeStatusSubscriber(val repo: LocalDeviceRepoImpl,val request : GetNodeCurrentStatusUseCaseRequest) : ObservableOnSubscribe<ImmutableNode> {


    override fun subscribe(emitter: ObservableEmitter<ImmutableNode>) {

        val currentInfoContainer = repo.getCurrentServiceInfo()

        val params = HashMap<String, Any>().apply {
            put("id", request.node.toNodeId())
        }
        val command = repo.commandFactory.getCommand(4)
        command.setParams(params)

        command.enqueue(repo.jobManager,
            NodeStatusReadCallback(this, emitter),
            currentInfoContainer)
    }
}
