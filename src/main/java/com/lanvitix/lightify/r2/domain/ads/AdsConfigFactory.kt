/*
 * Turns a cloud JSON string into an ads config. A "version" field in the root object picks the
 * format and "data" holds the fields. Null or blank input, an unknown or missing version, and any
 * exception while parsing all yield a default AdsConfigV1.
 */
package com.lanvitix.lightify.r2.domain.ads

import com.google.gson.Gson
import com.google.gson.JsonElement

object AdsConfigFactory {

    fun fromCloudJson(json: String?): IAdsConfig {
        if (json == null || json.isBlank()) {
            return AdsConfigV1()
        }

        return try {
            val root = Gson().fromJson(json, JsonElement::class.java)
            val version = root?.asJsonObject?.get("version")?.asInt

            when (version) {
                1 -> Gson().fromJson(root.asJsonObject.get("data"), AdsConfigV1::class.java)
                else -> {
                    AdsConfigV1()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AdsConfigV1()
        }
    }
}
