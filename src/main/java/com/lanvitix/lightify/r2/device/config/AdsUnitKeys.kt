/*
 * Plain string constants whose values equal their own names.
 */
package com.lanvitix.lightify.r2.device.config

object AdsUnitKeys {
    val PROJECT_ID = "PROJECT_ID"
    val UNITS = "UNITS"
}
