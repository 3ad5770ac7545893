/*
 * Gson-mapped app section of the update config, with the forced app version and the minimum OS
 * versions as strings.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.annotations.SerializedName

class AppSystemUpdateConfig {
    @SerializedName("forcedVersion")
    var forcedVersion:String? = null

    @SerializedName("minSupportediOS")
    var minSupportediOS:String? = null

    /**
     * SystemUpdateConfigV1 reads this as an Android API level. A value such as "7.1" falls back to
     * 7.
     */
    @SerializedName("minSupportedAndroid")
    var minSupportedAndroid:String? = null
}
