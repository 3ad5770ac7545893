/*
 * Maps switch operations to UI resources: operation names select drawable icons, and numeric
 * operation ids select string labels. Each lookup falls back to the disabled resource when nothing
 * matches, so callers always get a usable resource id.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration

import com.lanvitix.lightify.R

object SwitchOperationUIUtils {
    /**
     * Matching is exact and case-sensitive, so "turn on" or any unknown name gets the disable
     * icon.
     */
    fun getSwitchConfigImageResId(operationName: String) = when (operationName) {
        "Turn On" -> R.drawable.ic_turn_on
        "Turn Off" -> R.drawable.ic_turn_off
        "Dim Up" -> R.drawable.ic_brightness_up
        "Dim Down" -> R.drawable.ic_brightness_down
        "Color Forward" -> R.drawable.ic_colour_forward
        "Color Backward" -> R.drawable.ic_colour_backward
        "Saturation Up" -> R.drawable.ic_saturation_up
        "Saturation Down" -> R.drawable.ic_saturation_down
        "Warmer", "2700K - 100% Brightness" -> R.drawable.ic_warmer_temperature
        "Colder" -> R.drawable.ic_cooler_temperature
        "Scene" -> R.drawable.ic_mood_icon
        // Gives the same icon as else and only makes the "Disable" case explicit.
        disableOperation -> R.drawable.ic_disable_switch
        else -> R.drawable.ic_disable_switch
    }

    /**
     * Two id ranges reuse the same labels; for example, 1 and 15 both give lbl_turn_on, and 7 and
     * 25 both give lbl_scene. Only 17 to 20 give the dim and color labels, and only 8 gives the
     * warmer full brightness label. Ids 9 to 14 and any other value give lbl_disabled.
     */
    fun getLocalizedOperationName(operationId: Int): Int {
        return when (operationId) {
            1 -> R.string.lbl_turn_on
            2 -> R.string.lbl_turn_off
            3 -> R.string.lbl_saturation_up
            4 -> R.string.lbl_saturation_down
            5 -> R.string.lbl_warmer
            6 -> R.string.lbl_colder
            7 -> R.string.lbl_scene
            8 -> R.string.lbl_warmer_full_brightness
            15 -> R.string.lbl_turn_on
            16 -> R.string.lbl_turn_off
            17 -> R.string.lbl_dim_up
            18 -> R.string.lbl_dim_down
            19 -> R.string.lbl_color_forward
            20 -> R.string.lbl_color_backward
            21 -> R.string.lbl_saturation_up
            22 -> R.string.lbl_saturation_down
            23 -> R.string.lbl_warmer
            24 -> R.string.lbl_colder
            25 -> R.string.lbl_scene
            else -> R.string.lbl_disabled
        }
    }

    const val disableOperation = "Disable"
}
