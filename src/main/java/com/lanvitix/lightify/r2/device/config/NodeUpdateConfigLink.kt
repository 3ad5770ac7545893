package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped holder for three strings read from keys EMEA, NAFTA and ENDPOINT, each left empty
 * when its key is absent.
 */
class NodeUpdateConfigLink : Serializable {
    @SerializedName("EMEA")
    var link_EMEA : String = ""
    @SerializedName("NAFTA")
    var link_NAFTA : String = ""
    @SerializedName("ENDPOINT")
    var endpoint : String = ""
}
