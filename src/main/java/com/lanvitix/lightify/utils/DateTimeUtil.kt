/*
 * Builds a four-digit time string such as "0930" from separate hour and minute strings.
 */
package com.lanvitix.lightify.utils

object DateTimeUtil {

    fun timeStringFor(hour: String, minutes: String): String {
        // Values past the range wrap, so hour "25" and minutes "70" give "0110"; non-numeric input
        // throws NumberFormatException.
        val parseInt = Integer.parseInt(hour).run { if (this >= 24) this % 24 else this }
        val parseMin = Integer.parseInt(minutes).run { if (this >= 60) this % 60 else this }
        return NumberFormatUtil.formatToTwoDigits(parseInt).plus(
                NumberFormatUtil.formatToTwoDigits(
                        parseMin))
    }

}
