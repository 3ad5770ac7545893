/*
 * Mutable settings for a dynamic preset: name, agility, brightness and CCT.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableDynamicPreset(
    var presetName: String,
    var agility: Int,
    var brightness: Int,
    var cctValue: Int,
    var isAvgBrightNessCheck: Boolean,
    var isAvgCCTCheck: Boolean
)
