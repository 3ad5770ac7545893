package com.lanvitix.lightify.r2.device.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson-mapped holder for CHANGELOG_BASE_URL, which stays null when the key is absent.
 */
class Firmware : Serializable{
    @SerializedName("CHANGELOG_BASE_URL")
    var changeLogBaseURL: String? = null
}
