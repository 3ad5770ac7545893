package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

class ApplyDynamicPresetCustomCurveRequest(
    private val item: IControllableItem,
    private val sceneModel: DynamicCurveModel,
    private val agility: Int,
    private val brightness: Int,
    private val cctValue: Int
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

    fun getBrightness(): Int {
        return brightness
    }

    fun getCctValue(): Int {
        return cctValue
    }

    /**
     * A single node is returned without checks. Group members are kept only if online and
     * supported by the scene model. Other item types give an empty list.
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
