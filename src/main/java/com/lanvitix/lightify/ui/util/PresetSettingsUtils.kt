/*
 * Checks preset names for clashes and rescales a percent dim level in whole numbers, multiplying
 * first and then dividing by the percent maximum.
 */
package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset

class PresetSettingsUtils {

    /**
     * Exact, case-sensitive match; an empty list gives false.
     */
    fun isDuplicateName(name: String, presetList: List<ImmutablePreset>) = presetList.any { it.name == name }

    /**
     * Scales a dim level in percent to the level that curve execution takes.
     */
    fun getDimLevelForCurveExecution(dimLevelInPercentage: Int, appConfig: IAppConfiguration) =
        dimLevelInPercentage * appConfig.maxDimLevelForExecution / appConfig.maxDimLevelInPercentage
}
