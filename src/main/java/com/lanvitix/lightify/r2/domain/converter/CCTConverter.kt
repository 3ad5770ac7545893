/*
 * Maps a colour temperature in kelvin to an approximate RGB colour, using a linear ramp for each
 * channel.
 */
package com.lanvitix.lightify.r2.domain.converter

import android.graphics.Color

import androidx.annotation.ColorInt

class CCTConverter {

    // Approximates the RGB colour of white light at the given colour temperature
    @ColorInt
    fun toColor(cct: Int): Int {
        var rValue = 255
        // Red fades above 4200 K. At 6000 K it is 255 - 1800*0.03315 = 195.33, truncated to 195,
        // and it is clamped at 0.
        if (cct > 4200) {
            rValue = (255 - (cct - 4200) * 0.03315f).toInt()
            if (rValue < 0) rValue = 0
        }

        var gValue = 255
        if (cct < 3500) {
            gValue = (255 - (3500 - cct) * 0.058905f).toInt()
            if (gValue < 0) gValue = 0
        }

        var bValue = 255
        if (cct < 4200) {
            bValue = (255 - (4200 - cct) * 0.11066999999999999f).toInt()
            if (bValue < 0) bValue = 0
        }

        return Color.rgb(rValue, gValue, bValue)
    }
}
