/*
 * Holds the ACCEPTANCE_VERSION number read by Gson; it defaults to 0 when the key is missing.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TermsAndConditionConfig : Serializable {
    @SerializedName("ACCEPTANCE_VERSION")
    var acceptanceVersion: Int = 0
}
