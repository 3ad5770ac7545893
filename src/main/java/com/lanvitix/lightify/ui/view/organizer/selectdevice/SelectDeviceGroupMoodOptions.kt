/*
 * Flags for the select-device screen. Every allow flag defaults to true and
 * isVerifyDynamicCurveSupport defaults to false, so a fresh instance permits every kind of item,
 * including offline ones.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import java.io.Serializable

class SelectDeviceGroupMoodOptions : Serializable{

    var allowDeviceSelection: Boolean = true

    var allowGroupSelection: Boolean = true

    var allowMoodSelection: Boolean = true

    var allowOfflineDeviceSelection: Boolean = true

    var allowOfflineGroupSelection: Boolean = true

    var allowOfflineMoodSelection: Boolean = true

    var isVerifyDynamicCurveSupport: Boolean = false
}
