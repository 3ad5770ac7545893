package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class ColorPalettePreviewRequest(private val item: IControllableItem,
                                 private val sceneModel: DynamicCurveModel,
                                 private val agility: Int
) {


    fun getItem(): IControllableItem {
        return item
    }

    fun getSceneModel(): DynamicCurveModel {
        return sceneModel
    }

    fun getAgility(): Int {
        return agility
    }

    /**
     * Unlike the apply requests, group members are returned unfiltered, so offline or unsupported
     * nodes are included. Other item types give an empty list.
     */
    fun getNodes(): List<ImmutableNode> {
        return when (item) {
            is ImmutableNode -> listOf(item)
            is ImmutableGroup -> item.nodes
            else -> emptyList()
        }
    }
}
