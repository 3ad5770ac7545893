/*
 * Holds one user guide entry per language under uppercase language-name keys; unlike the support
 * email holder, it is not Serializable.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName

class UserGuideConfig {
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
