package com.lanvitix.lightify.ui.models

import android.graphics.drawable.Drawable

/**
 * count is stored as given; nothing here ties it to switchType.
 */
class SwitchTypeModel(
    val switchTypeName: String,
    val switchType: SwitchTypeEnum,
    val count: Int
) {
    //Todo this logo constant icon currently not use
    val logoConstant: Drawable? = null
}
