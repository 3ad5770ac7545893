/*
 * Translates between preset curve display names and the cloud command ids in
 * DynamicPresetCurveNameEnum, in both directions. The two mappings cover the same eleven pairs, so
 * a known name survives a round trip, and any other input maps to an empty string.
 */
package com.lanvitix.lightify.r2.domain.schedule

class DynamicPresetCurveNameProvider {

    /**
     * Matching is exact and case-sensitive, so "Color loop" or "fireplace" yields the empty
     * string, and the display name "Daylight Simulation" maps to the id "daylight".
     */
    fun getCurveCloudCommandId(sceneName: String): String {
        return when (sceneName) {
            "White and white" -> DynamicPresetCurveNameEnum.PRESET_WHITE_AND_WHITE.value
            "Activate" -> DynamicPresetCurveNameEnum.PRESET_ACTIVATE.value
            "Color Loop" -> DynamicPresetCurveNameEnum.PRESET_COLOR_LOOP.value
            "Chill Down" -> DynamicPresetCurveNameEnum.PRESET_CHILL_DOWN.value
            "Good night" -> DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value
            "Candy" -> DynamicPresetCurveNameEnum.PRESET_CANDY.value
            "Ocean" -> DynamicPresetCurveNameEnum.PRESET_OCEAN.value
            "Evening" -> DynamicPresetCurveNameEnum.PRESET_EVENING.value
            "Polar Light" -> DynamicPresetCurveNameEnum.PRESET_POLAR_LIGHT.value
            "Daylight Simulation" -> DynamicPresetCurveNameEnum.PRESET_DAY_LIGHT.value
            "Fireplace" -> DynamicPresetCurveNameEnum.PRESET_FIREPLACE.value
            else -> ""
        }
    }

    fun getCurveName(curveCloudId: String): String {
        // Compares the id against each enum value in turn. The display names returned here must
        // stay identical to the keys in getCurveCloudCommandId, or names will stop surviving a
        // round trip.
        return when {
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_FIREPLACE.value -> "Fireplace"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_OCEAN.value -> "Ocean"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_EVENING.value -> "Evening"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_CANDY.value -> "Candy"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_COLOR_LOOP.value -> "Color Loop"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_POLAR_LIGHT.value -> "Polar Light"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_WHITE_AND_WHITE.value -> "White and white"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_DAY_LIGHT.value -> "Daylight Simulation"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value -> "Good night"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_ACTIVATE.value -> "Activate"
            curveCloudId == DynamicPresetCurveNameEnum.PRESET_CHILL_DOWN.value -> "Chill Down"

            else -> ""
        }
    }
}
