/*
 * Converts between the cloud JSON envelope and ICurrentSystemConfig objects. It reads a versioned
 * wrapper on input, and on output it wraps a config in CloudCurrentSystemConfig before serializing
 * it.
 */
package com.lanvitix.lightify.v2.currentsystemconfig

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The type Current system config factory. This factory class deals with the JSON representation
 * of a [ICurrentSystemConfig]
 */
object CurrentSystemConfigFactory {


    /**
     * Expects an object like {"v":1,"data":{...}}. Any other version returns null, while a missing
     * "v" or a non-object root throws.
     */
    fun fromCloudJson(json: String): ICurrentSystemConfig? {
        val cloudConfig = Gson().fromJson<JsonElement>(json, JsonElement::class.java)
        val version = cloudConfig.asJsonObject.get("v").asInt
        if (version == 1) {
            return Gson().fromJson(cloudConfig.asJsonObject.get("data"), CurrentSystemConfigV1::class.java)
        }
        return null
    }

    fun getNewCurrentSystemConfigObject(): CurrentSystemConfigV1 {
        return CurrentSystemConfigV1()
    }

    fun getCloudSystemConfig(config: ICurrentSystemConfig): String {
        val cloudCurrentSystemConfig = CloudCurrentSystemConfig()
        cloudCurrentSystemConfig.setCurrentSystemConfig(config)
        return Gson().toJson(cloudCurrentSystemConfig)
    }
}
