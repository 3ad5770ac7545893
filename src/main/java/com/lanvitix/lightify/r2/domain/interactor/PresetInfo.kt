/*
 * Carries a preset count plus flags for presets sharing a configuration or a name.
 */
package com.lanvitix.lightify.r2.domain.interactor

class PresetInfo(val presetCount: Int, val presetWithSameConfig: Boolean, val presetWithSameName: Boolean)
