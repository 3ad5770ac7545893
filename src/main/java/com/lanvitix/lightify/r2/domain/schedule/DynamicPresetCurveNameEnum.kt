/*
 * Lists the eleven preset dynamic curves, each paired with the lowercase id used in cloud commands
 * and in scheduled curve lookups.
 */
package com.lanvitix.lightify.r2.domain.schedule

enum class DynamicPresetCurveNameEnum(val value: String) {
    PRESET_FIREPLACE("fireplace"),
    PRESET_OCEAN("ocean"),
    PRESET_EVENING("evening"),
    PRESET_CANDY("candy"),
    PRESET_COLOR_LOOP("color_loop"),
    PRESET_POLAR_LIGHT("polar_light"),
    PRESET_WHITE_AND_WHITE("white_and_white"),
    PRESET_DAY_LIGHT("daylight"),
    PRESET_GOOD_NIGHT("good_night"),
    PRESET_ACTIVATE("activate"),
    PRESET_CHILL_DOWN("chill_down")
}
