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
        // Adds the model once: to the available list if any of its nodes is updatable, otherwise
        // to the updated list.
        for (model in t) {
            if (model.nodeList.any { node -> node.isNodeUpdateAvailable() }) {
                (wrapper.listAvailableNodeTypeUpdates as MutableList<ImmutableNodeSysOTA>).add(model)
            } else {
                (wrapper.listUpdatedNodeTypeUpdates as MutableList<ImmutableNodeSysOTA>).add(model)
            }
        }
        return Observable.just(wrapper)
    }
}
