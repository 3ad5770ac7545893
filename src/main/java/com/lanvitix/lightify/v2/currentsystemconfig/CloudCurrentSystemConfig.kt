/*
 * A Gson wrapper that pairs a fixed version 1 with the configuration passed to the setter; until
 * the setter is called, data is null and Gson leaves it out.
 */
package com.lanvitix.lightify.v2.currentsystemconfig

import com.google.gson.annotations.SerializedName

/**
 * The form the cloud stores the current system configuration in: {"v": 1, "data": {...}}.
 */
class CloudCurrentSystemConfig {

    @SerializedName("v")
    private val version: Int = 1

    @SerializedName("data")
    private var data: ICurrentSystemConfig? = null

    fun setCurrentSystemConfig(config: ICurrentSystemConfig) {
        data = config
    }
}
