/*
 * Carries a dynamic curve and agility for previewing on an item, and derives the nodes used.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class ColorPalettePreviewRequest(val item: IControllableItem,
                                 val sceneModel: DynamicCurveModel,
                                 val agility: Int
) {
    val nodes: List<ImmutableNode> get() {
        // Unlike the apply requests, group members are taken unfiltered, so offline or unsupported
        // nodes are included; a lone node is listed, and other items give none.
        return when (item) {
            is ImmutableNode -> listOf(item)
            is ImmutableGroup -> item.nodes
            else -> emptyList()
        }
    }
}
