/*
 * Holds two regional links under the NAFTA and EMEA keys plus a shared ENDPOINT; each stays empty
 * when absent.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SystemUpdateConfigLink : Serializable {

    @SerializedName("NAFTA")
    var link_NAFTA: String = ""

    @SerializedName("EMEA")
    var link_EMEA: String = ""

    @SerializedName("ENDPOINT")
    var endpoint: String = ""

}
