package com.lanvitix.lightify.r2.domain.utils

import java.text.DecimalFormat

object NumberFormatUtil {

    /**
     * The pattern pads to at least two digits, e.g. 123 stays "123" and -5 gives "-05".
     */
    private val formatter = DecimalFormat("00")

    /**
     * Returns a formatted number with minimum two digits always.
     *
     * Ex: 1 -> 01
     *     13 -> 13
     */
    fun formatToTwoDigits(value: Int): String {
        return formatter.format(value.toLong())
    }
}
