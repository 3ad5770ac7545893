/*
 * Groups a device type string with its node type, a count and a nullable logo drawable.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import android.graphics.drawable.Drawable

class DeviceTypeModel(val deviceType:String, val nodeType:NodeTypeEnum, val count:Int){
    val logoConstant: Drawable? = null
}
