package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

/**
 * Plain value holder; color and brightness are passed through without range checks.
 */
class ApplyStaticPresetRequest(
    private val item: IControllableItem,
    private val color: Int,
    private val isCCT: Boolean,
    private val brightness: Int
) {
    fun getItem(): IControllableItem {
        return item
    }

    fun getColor(): Int {
        return color
    }

    fun isCCT(): Boolean {
        return isCCT
    }

    fun getBrightness(): Int {
        return brightness
    }
}
