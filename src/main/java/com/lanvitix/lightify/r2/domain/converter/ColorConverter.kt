/*
 * Converts between colour strings, packed ARGB ints and channel values using Android Color
 * helpers.
 */
package com.lanvitix.lightify.r2.domain.converter

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import java.util.regex.Pattern

class ColorConverter {
    @ColorInt
    fun toInt(color: String?): Int {
        // Null or empty input falls back to white; invalid strings make parseColor throw
        // IllegalArgumentException.
        if ((color?.length ?: 0) <= 0) return Color.WHITE

        val colorInt = Color.parseColor(color)
        // Colours with relative luminance under 0.03, such as pure black, are replaced by light
        // grey.
        return if (ColorUtils.calculateLuminance(colorInt) < 0.03) Color.LTGRAY else colorInt
    }

    fun getRed(@ColorInt color: Int): Int {
        return Color.red(color)
    }

    fun getGreen(@ColorInt color: Int): Int {
        return Color.green(color)
    }

    fun getBlue(@ColorInt color: Int): Int {
        return Color.blue(color)
    }

    fun getAlpha(@ColorInt color: Int): Int {
        return Color.alpha(color)
    }

    @ColorInt
    fun toColor(red: Byte, green: Byte, blue: Byte, alpha: Byte): Int {
        // Masking with 0xFF turns signed bytes into 0-255, so byte -1 becomes 255.
        return Color.argb(
            (alpha.toInt() and 0xFF), (red.toInt() and 0xFF),
            (green.toInt() and 0xFF),
            (blue.toInt() and 0xFF)
        )
    }

    @ColorInt
    fun fromHexString(color: String?): Int {
        if ((color?.length ?: 0) <= 0) return Color.WHITE

        return Color.parseColor(color)
    }

    fun isValidColorWithAlpha(color: String?): Boolean {
        // Accepts #AARRGGBB or #RGB only; six-digit #RRGGBB fails.
        val pattern = "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{3})$"

        return Pattern.matches(pattern, color)
    }
}
