/*
 * Holds the APP_ID value read by Gson; it stays 0 when the key is missing.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ServerConfig : Serializable {
    @SerializedName("APP_ID")
    var appId: Int = 0

}
