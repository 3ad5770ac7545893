/*
 * Requests a dynamic curve on an item, with a synchronous flag, and derives the target nodes.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class ApplyDynamicPresetRequest(val item: IControllableItem, val sceneModel: DynamicCurveModel, val isSynchronous: Boolean) {
    val nodes: List<ImmutableNode> get() {
        // A single node is kept without checks; a group keeps members that are online and pass
        // sceneModel.isSupportedOnDevice; other item kinds give an empty list.
        return when (item) {
            is ImmutableNode -> listOf(item)
            is ImmutableGroup -> item.nodes.filter {
                it.isOnline && sceneModel.isSupportedOnDevice(it)
            }
            else -> emptyList()
        }
    }
}
