/*
 * Realm-persisted dynamic system preset, keyed by its name and tagged with the device it belongs
 * to.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

// Dynamic system presets

open class RMDynamicSystemPreset : RealmObject() {
    companion object {
        const val PRESET_NAME = "presetName"
        const val ASSOCIATED_DEVICE_ID = "associatedDeviceId"
        const val PRESET_AGILITY = "agility"
        const val PRESET_BRIGHTNESS = "brightness"
    }

    /**
     * The key is the name only, so one preset name used on two devices maps to one row.
     */
    @PrimaryKey
    var presetName: String = ""
    var associatedDeviceId: Int = 0
    var agility: Int = 0
    var brightness: Int = 0
    var cctValue: Int = 0
    var avgCCTCheck: Boolean = true
    var avgBrightnessCheck: Boolean = true

}
