/*
 * Formats integers to at least two digits, so 7 becomes "07".
 */
package com.lanvitix.lightify.utils

import java.text.DecimalFormat

object NumberFormatUtil {

    private val formatter = DecimalFormat("00")

    fun formatToTwoDigits(value: Int): String {
        return formatter.format(value.toLong())
    }

}
