/*
 * Approximates the RGB colour of a colour temperature. Red stays at 255 up to 4200 and falls
 * linearly above it, green falls below 3500, and blue falls below 4200. Each channel is clamped at
 * 0.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

import android.graphics.Color

import java.util.Locale

object CloudCCTParser {

    /**
     * Color.rgb sets alpha to 0xff and toHexString drops leading zeros, so 6500 gives "#ffb2ffff"
     * with lowercase digits.
     */
    fun toHexColor(cct: Int): String = String.format(Locale.ENGLISH, "#%s", Integer.toHexString(toRGBColor(cct)))

    /**
     * Approximates the RGB colour for the given colour temperature.
     */
    fun toRGBColor(cct: Int): Int {
        var cctDelta: Float
        var r: Float
        var g: Float
        var b: Float

        // At 6500, red is 255 - 2300 * 0.03315 = 178.755, which toInt truncates to 178. At 2700,
        // green is 207 and blue is 88.
        if (cct > 4200) {
            cctDelta = (cct - 4200).toFloat()
            r = 255 - cctDelta * 0.03315f
        } else {
            r = 255f
        }
        if (r < 0) {
            r = 0f
        }
        if (cct < 3500) {
            cctDelta = (3500 - cct).toFloat()
            g = 255 - cctDelta * 0.058905f
        } else {
            g = 255f
        }
        if (g < 0) {
            g = 0f
        }
        if (cct < 4200) {
            cctDelta = (4200 - cct).toFloat()
            b = 255 - cctDelta * 0.11066999999999999f
        } else {
            b = 255f
        }
        if (b < 0) {
            b = 0f
        }

        return Color.rgb(r.toInt(), g.toInt(), b.toInt())

    }

}
