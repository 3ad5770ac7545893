/*
 * Holds fixed identifier strings, two SOC names and several switch variants, as instance
 * properties, so reading them needs an instance.
 */
package com.lanvitix.lightify.ui.util

class ManualUpdateUtils {
    val SOC_1 = "SOC_1"
    val SOC_2 = "SOC_2"
    val FOUR_B_SWITCH_V1 = "4B-switch-v1"
    val FOUR_B_SWITCH_V2 = "4B-switch-v2"
    val FOUR_B_SWITCH_V4 = "4B-switch-v4"
    val THREE_B_SWITCH = "3B-switch"
    val TWO_B_SWITCH = "2B-switch"
}
