/*
 * Integer codes for node kinds, from lights and plugs through multi-button switches to sensors; no
 * constant here takes 5, 6 or 8.
 */
package com.lanvitix.lightify.r2.data.cloud.parser

object NodeTypeMapper {
    const val LIGHT = 0
    const val PLUG = 1
    const val TWO_B_SWITCH = 2
    const val THREE_B_SWITCH = 3
    const val FOUR_B_SWITCH_V1 = 4
    const val FOUR_B_SWITCH_V2 = 7
    const val FOUR_B_SWITCH_V4 = 9

    const val SENSOR = 10
    const val MOTION_SENSOR = 11
    const val CONTACT_SENSOR = 12
    const val MOTION_DAYLIGHT_SENSOR = 13
}
