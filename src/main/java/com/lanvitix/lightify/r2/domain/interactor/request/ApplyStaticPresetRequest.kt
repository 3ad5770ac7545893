/*
 * Holds a static preset's color, its CCT flag and a brightness for one controllable item.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem

class ApplyStaticPresetRequest(
    val item: IControllableItem,
    val color: Int,
    val isCCT: Boolean,
    val brightness: Int
) {
}
