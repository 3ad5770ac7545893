package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped holder for DEFAULT_DURATION as a Double, 0.0 when absent.
 */
class FadeOnOffConfig : Serializable {
    @SerializedName("DEFAULT_DURATION")
    var duration: Double = 0.0
}
