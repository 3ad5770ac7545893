/*
 * Gson-mapped holder for the UNIT_ID string, empty when absent.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AdMobConfig : Serializable {
    @SerializedName("UNIT_ID")
    var unitId : String = ""
}
