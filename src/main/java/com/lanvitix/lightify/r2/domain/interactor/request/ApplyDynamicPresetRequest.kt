package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class ApplyDynamicPresetRequest(private val item: IControllableItem, private val sceneModel: DynamicCurveModel, val isSynchronous: Boolean) {

    fun getItem(): IControllableItem {
        return item
    }

    fun getSceneModel(): DynamicCurveModel {
        return sceneModel
    }

    /**
     * A lone node passes without checks. Group members must be online and supported by the scene
     * model. Any other item yields an empty list.
     */
    fun getNodes(): List<ImmutableNode> {
        return when (item) {
            is ImmutableNode -> listOf(item)
            is ImmutableGroup -> item.nodes.filter {
                it.isOnline && sceneModel.isSupportedOnDevice(it)
            }
            else -> emptyList()
        }
    }
}
