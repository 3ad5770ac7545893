package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeOTAStatusWrapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class NodeTypeOTAStatusCollector
(private val wrapper: NodeTypeOTAStatusWrapper) : Function<List<ImmutableNodeSysOTA>,
        ObservableSource<NodeTypeOTAStatusWrapper>> {
    override fun apply(t: List<ImmutableNodeSysOTA>): ObservableSource<NodeTypeOTAStatusWrapper> {
        // Adds the model once per node. Three nodes with two updatable put the model twice in the
        // available list and once in the updated list.
        for (model in t) {
            for (node in model.nodeList) {
                if (node.isNodeUpdateAvailable()) {
                    (wrapper.listAvailableNodeTypeUpdates as MutableList<ImmutableNodeSysOTA>).add(model)
                } else {
                    (wrapper.listUpdatedNodeTypeUpdates as MutableList<ImmutableNodeSysOTA>).add(model)
                }
            }
        }
        return Observable.just(wrapper)
    }
}
