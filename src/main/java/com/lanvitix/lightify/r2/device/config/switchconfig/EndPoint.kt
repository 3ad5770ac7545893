/*
 * Holds one switch endpoint's long-press and short-press values, read from the JSON keys "lp" and
 * "sp" and exposed read-only through getter properties. Mutable selection fields sit alongside
 * them and are set after parsing.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.switches.SwitchConfigTarget

data class EndPoint(@SerializedName("lp")
                    private val longPress: Int = 0,

                    @SerializedName("sp")
                    private val shortPress: Int = 0) {

    val getLongPress: Int
        get() = longPress
    val getShortPress: Int
        get() = shortPress

    /**
     * These body properties sit outside the data-class constructor, so equals, hashCode, copy and
     * toString ignore them.
     */
    var targetDevice = SwitchConfigTarget(null, null)
    var selectedDeviceName = ""
    var selectedShortPressId = -1
    var selectedLongPressId = -1
    var selectedShortPressIconName = ""
    var selectedLongPressIconName = ""
    var selectedEndPointDeviceId: String = ""
}
