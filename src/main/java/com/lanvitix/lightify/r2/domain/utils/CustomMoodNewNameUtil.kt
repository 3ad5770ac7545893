/*
 * Picks a default name for a new custom mood by appending the lowest free two-digit number to a
 * base name.
 */
package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

class CustomMoodNewNameUtil {

    fun getCustomMoodDefaultName(
        defaultName: String,
        customMoodNames: List<String>,
        appConfig: IAppConfiguration
    ): String {

        var defaultNameCheck: String
        val matchedArray = customMoodNames.filter { it.startsWith("$defaultName ") }
        // Try numbered names from 01 upwards until a free one is found
        var i = 1
        do {
            // For example, with "Mood 01" and "Mood 02" taken, "Mood 03" is returned; the do-while
            // tries "01" even when the limit is below one.
            defaultNameCheck = String.format(defaultName + " %02d", i)
            if (!matchedArray.contains(defaultNameCheck)) {
                break
            }
            i++
        } while (i <= appConfig.maxCustomDynamicCurveCount)
        return defaultNameCheck

    }

}
