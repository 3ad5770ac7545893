/*
 * Holds one support email body per language under uppercase language-name keys; a missing language
 * leaves its field empty.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportEmailBodyConfig : Serializable {
    @SerializedName("ENGLISH")
    var en: String = ""

    @SerializedName("GERMAN")
    var de: String = ""

    @SerializedName("ITALIAN")
    var it: String = ""

    @SerializedName("SPANISH")
    var es: String = ""

    @SerializedName("FRENCH")
    var fr: String = ""
}
