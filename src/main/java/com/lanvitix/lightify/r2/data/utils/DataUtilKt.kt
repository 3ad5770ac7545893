/*
 * Formats a Double to one decimal place, for example 3.14159 becomes "3.1".
 */
@file:JvmName("DataUtilKt")

package com.lanvitix.lightify.r2.data.utils

import java.util.Locale

fun Double.roundToOneDecimalAsString(): String {
    // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
    return String.format(Locale.ENGLISH, "%.1f", this)
}
