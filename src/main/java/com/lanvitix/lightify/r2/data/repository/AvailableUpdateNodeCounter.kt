/*
 * Keeps one updatable node per modelName in the caller's list. A node is added when it reports an
 * available update and no stored node has its modelName; the list size is then emitted.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class AvailableUpdateNodeCounter
(private val listAvailableUpdateNodes: MutableList<ImmutableNode>) :
        Function<List<ImmutableNodeSysOTA>, ObservableSource<Int>> {
    override fun apply(t: List<ImmutableNodeSysOTA>): ObservableSource<Int> {
        for (model in t) {
            for (node in model.nodeList) {
                // The lookup runs before the update check, for every node. A modelName stored by
                // an earlier call blocks later nodes of that model.
                val availableNodeForModel: ImmutableNode? = listAvailableUpdateNodes
                        .find { it.modelName == node.modelName }
                if (node.isNodeUpdateAvailable() && availableNodeForModel == null)
                    listAvailableUpdateNodes.add(node)
            }
        }
        return Observable.just(listAvailableUpdateNodes.size)
    }

}
