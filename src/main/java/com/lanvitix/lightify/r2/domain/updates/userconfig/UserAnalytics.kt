/*
 * Holds the full and basic analytics opt-in flags. Both are off by default.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

import com.google.gson.annotations.SerializedName

class UserAnalytics {

    @SerializedName("analytics")
    var isAnalyticsEnable: Boolean = false

    @SerializedName("basic")
    var isBasicAnalyticsEnable: Boolean = false

}
