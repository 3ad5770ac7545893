/*
 * Gson binds NAME, MIN and MAX onto these fields; because each field has an initializer, a key
 * missing from the JSON keeps its default.
 */
package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A name for the colour temperatures from min to max (Kelvin, both inclusive), key CCT_NAMES.
 */
class FriendlyCCTNameConfig : Serializable {
    @SerializedName("NAME")
    var name: String = ""
    @SerializedName("MIN")
    var min: Int = 0
    @SerializedName("MAX")
    var max: Int = 0
}
