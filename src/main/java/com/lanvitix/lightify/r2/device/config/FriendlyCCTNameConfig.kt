package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName

/**
 * A name for the colour temperatures from min to max kelvin (config key CCT_NAMES); the name is
 * a key that the screens replace with its localised text.
 */
class FriendlyCCTNameConfig {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("min")
    var min: Int = 0

    @SerializedName("max")
    var max: Int = 0
}
