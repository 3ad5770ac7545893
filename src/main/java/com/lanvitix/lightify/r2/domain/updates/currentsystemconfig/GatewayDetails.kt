/*
 * Gson-mapped gateway record used by both config versions. Its serialized names match the property
 * names, and timeZoneId defaults to 0.
 */
package com.lanvitix.lightify.r2.domain.updates.currentsystemconfig

import com.google.gson.annotations.SerializedName

class GatewayDetails {
    @SerializedName("gwKey")
    var gwKey:String? = null
    @SerializedName("homeSSID")
    var homeSSID:String? = null
    @SerializedName("timeZoneId")
    var timeZoneId: Int = 0
}
