/*
 * Converts a color curve point between hex color plus dim percent and hue, saturation and level on
 * a 0-255 scale; duration passes through unchanged.
 */
package com.lanvitix.lightify.r2.domain.curves

import android.graphics.Color
import com.lanvitix.lightify.r2.domain.converter.ColorConverter
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.utils.HexUtil
import kotlin.math.roundToInt

class CurvePointUtil {

    fun getColorCurvePoint(curvePoint: CustomCurvePoint): ICurvePoint {
        val hsvArray = FloatArray(3)
        Color.colorToHSV(ColorConverter().toInt(curvePoint.color), hsvArray)
        // Hue is truncated, not rounded: 180 degrees gives 127, and converting back gives about
        // 179.3 degrees.
        val hue: Int = (hsvArray[0] * 255 / 360).toInt()
        val sat: Int = (hsvArray[1] * 255).toInt()
        // Example: 50 percent gives 127.5, which rounds to 128, and 128 converts back to 50.
        val lev: Int = (curvePoint.dimLevel * 255 / 100.0f).roundToInt()
        return ColorCurvePoint(hue, sat, lev, curvePoint.durationInSeconds)
    }

    fun getCustomCurvePoint(curvePoint: ColorCurvePoint): CustomCurvePoint {
        val hsvArray = FloatArray(3)
        hsvArray[0] = curvePoint.hue.toFloat() * 360 / 255
        hsvArray[1] = curvePoint.saturation.toFloat() / 255
        // Value is fixed at full, so brightness is carried only by the level.
        hsvArray[2] = 1F
        val lev:Int = (curvePoint.level * 100 /255.0f).roundToInt()
        val color = "#" + HexUtil.intToHexString(Color.HSVToColor(hsvArray))
        return CustomCurvePoint(color,lev, curvePoint.time)
    }

}
