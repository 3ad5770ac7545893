/*
 * Enumerates two light-status cases with their integer codes: OTA 1, power cycle 0.
 */
package com.lanvitix.lightify.r2.data.utils

enum class LightStatusActionClass(val value: Int) {
    LIGHT_STATUS_AFTER_OTA(1), LIGHT_STATUS_AFTER_POWERCYCLE(0)
}
