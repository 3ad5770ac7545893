/*
 * Gson-mapped MC200 section with an optional forced firmware version and an optional forced app
 * version.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.annotations.SerializedName

class MC200SystemUpdateConfig {
    @SerializedName("forcedVersion")
    var forcedVersion:String? = null

    @SerializedName("forcedAppVersion")
    var forcedAppVersion:String? = null
}
