/*
 * Describes one time zone entry read by Gson: id, name, a seconds value, a DST flag with its
 * offset, and a city.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName

class TimeZoneConfig {

    /**
     * Gson sets these read-only properties through reflection, so after parsing only dstOffset can
     * be reassigned in Kotlin code.
     */
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("timeZone")
    val timeZone: String? = null

    @SerializedName("timeZoneInSeconds")
    val timeZoneInSeconds: Int = 0

    @SerializedName("isDSTSupport")
    val isDSTSupport: Boolean = false

    @SerializedName("dstOffset")
    var dstOffset: Int = 0

    @SerializedName("city")
    val city: String? = null

}
