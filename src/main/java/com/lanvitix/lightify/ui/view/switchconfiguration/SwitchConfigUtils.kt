/*
 * Integer constants that number a switch's endpoints from one to four.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration

object SwitchConfigUtils {
    const val ENDPOINT_ONE = 1
    const val ENDPOINT_TWO = 2
    const val ENDPOINT_THREE = 3
    const val ENDPOINT_FOUR = 4
}
