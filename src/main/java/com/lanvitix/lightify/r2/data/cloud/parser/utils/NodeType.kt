/*
 * Defines the string identifiers for each kind of node (lights, plugs, motion and contact sensors,
 * multi-button switches) as compile-time constants for comparison.
 */
package com.lanvitix.lightify.r2.data.cloud.parser.utils

object NodeType {
    const val LIGHT: String = "light"
    const val PLUG: String = "plug"
    const val MOTION_SENSOR: String = "motion-sensor"
    const val MOTION_DAYLIGHT_SENSOR: String = "motion-daylight-sensor"
    const val CONTACT_SENSOR: String = "contact-sensor"
    const val TWO_B_SWITCH: String = "2B-switch"
    const val THREE_B_SWITCH: String = "3B-switch"
    /**
     * The three four-button variants differ only by suffix, so a match must use the exact string.
     */
    const val FOUR_B_SWITCH_V1: String = "4B-switch-v1"
    const val FOUR_B_SWITCH_V2: String = "4B-switch-v2"
    const val FOUR_B_SWITCH_V4: String = "4B-switch-v4"

}
