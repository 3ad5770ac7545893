/*
 * Gson holder for the LINK and ENDPOINT keys; a missing key leaves its field empty.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductConfigLink : Serializable {
    @SerializedName("LINK")
    var link: String = ""

    @SerializedName("ENDPOINT")
    var endPoint: String = ""
}
