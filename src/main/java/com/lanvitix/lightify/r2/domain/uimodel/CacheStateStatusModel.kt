/*
 * Mutable cached light state for one device, holding on/off, colour, colour temperature, dim
 * level, timestamp and after-OTA and after-power-cycle values, with a derived display colour and a
 * field-by-field copy.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.converter.CCTConverter

class CacheStateStatusModel(
        var associatedDeviceId: Int,
        var id: String,
        var isOn: Boolean,
        var colorValue: Int,
        var cct: Int,
        var dim: Int,
        var isLastOperationCCT: Boolean,
        var lastUpdatedTimestamp: Long,
        var fadeOnOffValue: Int,
        var deviceStatusAfterOTA: Int,
        var deviceStatusAfterPowercycle: Int
) {
    /**
     * Follows the last operation kind: when isLastOperationCCT is set, a new CCTConverter turns
     * cct into a colour, otherwise colorValue is returned as stored.
     */
    val color: Int
        get() =
            if (isLastOperationCCT) CCTConverter().toColor(cct) else colorValue

    /**
     * Passes every field to a new instance, so later changes to the copy leave this object
     * unchanged.
     */
    fun copy(): CacheStateStatusModel {
        return CacheStateStatusModel(
                associatedDeviceId, id, isOn, colorValue, cct, dim, isLastOperationCCT,
                lastUpdatedTimestamp, fadeOnOffValue, deviceStatusAfterOTA, deviceStatusAfterPowercycle
        )
    }
}
