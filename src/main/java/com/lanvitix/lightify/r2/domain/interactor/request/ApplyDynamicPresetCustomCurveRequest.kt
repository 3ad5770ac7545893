/*
 * Carries a dynamic curve plus agility, brightness and CCT values for an item, and derives the
 * nodes to drive.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class ApplyDynamicPresetCustomCurveRequest(
    val item: IControllableItem,
    val sceneModel: DynamicCurveModel,
    val agility: Int,
    val brightness: Int,
    val cctValue: Int
) {
    val nodes: List<ImmutableNode> get() {
        // Recomputed per read: a lone node passes even if offline or unsupported, group members
        // must be online and accepted by sceneModel.isSupportedOnDevice, and other items yield
        // none.
        return when (item) {
            is ImmutableNode -> listOf(item)
            is ImmutableGroup -> item.nodes.filter {
                it.isOnline && sceneModel.isSupportedOnDevice(it)
            }
            else -> emptyList()
        }
    }
}
