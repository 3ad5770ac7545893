package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped holder for the LINK and ENDPOINT strings, each empty when its key is absent.
 */
class NotificationConfigLink : Serializable {
    @SerializedName("LINK")
    var link : String = ""
    @SerializedName("ENDPOINT")
    var endpoint : String = ""
}
