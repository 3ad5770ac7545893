/*
 * Converts a value in tenths of a second to milliseconds: 15 gives 1500.
 */
package com.lanvitix.lightify.r2.domain.utils

object FadeOnOffUtil {

    fun getDurationInMilliSeconds(progress: Int): Int {
        return (progress / 10.toDouble() * 1000).toInt()
    }
}
