/*
 * A Gson-mapped pair of strings, both null when the JSON omits them; the API level arrives as
 * text, not as a number.
 */
package com.lanvitix.lightify.v2.systemupdate

import com.google.gson.annotations.SerializedName

/**
 * The app part of the system update configuration: the latest app version and the lowest Android
 * API level it runs on.
 */
class AppSystemUpdateConfig {

    @SerializedName("version")
    var version: String? = null

    @SerializedName("minPhoneOSLevel")
    var minPhoneOSLevel: String? = null
}
