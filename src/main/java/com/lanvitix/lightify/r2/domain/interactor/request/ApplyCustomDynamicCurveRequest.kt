/*
 * Carries a custom dynamic curve and the item it targets, and derives the nodes the curve reaches.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

data class ApplyCustomDynamicCurveRequest(
    val item: IControllableItem,
    val curveModel: CustomDynamicCurveModel
) {
    val nodes: List<ImmutableNode>
        get() {
            // Recomputed on each read: a lone node passes unfiltered, a group keeps only online
            // nodes supporting dynamic presets and color, and any other item gives an empty list.
            return when (item) {
                is ImmutableNode -> listOf(item)
                is ImmutableGroup -> item.nodes.filter {
                    it.isOnline && it.isDynamicPresetSupported() && it.config.isColorSupported
                }
                else -> emptyList()
            }
        }
}
