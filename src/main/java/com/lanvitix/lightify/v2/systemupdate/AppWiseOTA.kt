/*
 * A Gson-mapped entry that pairs an app version with optional firmware for the mc200 and mz100
 * chips. applyOnOrAbove defaults to false, and firmware missing from the JSON stays null.
 */
package com.lanvitix.lightify.v2.systemupdate

import com.google.gson.annotations.SerializedName

/**
 * Firmware updates meant for one app version, or for it and the versions above it.
 */
class AppWiseOTA {

    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("applyOnOrAbove")
    var applyOnOrAbove: Boolean = false

    @SerializedName("mc200")
    var mc200: OTAInfo? = null

    @SerializedName("mz100")
    var mz100: OTAInfo? = null
}
