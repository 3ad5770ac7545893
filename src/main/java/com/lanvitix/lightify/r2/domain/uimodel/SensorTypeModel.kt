/*
 * Pairs a sensor type with a display name and an item count.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import android.graphics.drawable.Drawable

class SensorTypeModel(val sensorTypeName: String, val sensorType: SensorTypeEnum, val count: Int) {

    val logoConstant: Drawable? = null
}
