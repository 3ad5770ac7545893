/*
 * Gson-mapped text with one string per language key, ENGLISH, GERMAN, ITALIAN, SPANISH and FRENCH,
 * each left empty when its key is absent.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AboutConfig : Serializable {
    @SerializedName("ENGLISH")
    var en : String = ""
    @SerializedName("GERMAN")
    var de : String = ""
    @SerializedName("ITALIAN")
    var it : String = ""
    @SerializedName("SPANISH")
    var es : String = ""
    @SerializedName("FRENCH")
    var fr : String = ""
}
