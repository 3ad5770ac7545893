/*
 * Turns a cloud JSON envelope into a current-system config. The integer "v" field picks the V1 or
 * V2 class, and Gson parses the "data" object into it.
 */
package com.lanvitix.lightify.r2.domain.updates.currentsystemconfig

import com.google.gson.Gson
import com.google.gson.JsonElement

object CurrentSystemConfigFactory {
    fun fromCloudJson(json: String?): ICurrentSystemConfig? {
        try {
            // Null or blank input gives a fresh, empty V2 config rather than null.
            if (json.isNullOrBlank()) {
                return CurrentSystemConfigV2()
            }
            val jsonTree = Gson().fromJson(json, JsonElement::class.java)
            val version = jsonTree?.asJsonObject?.get("v")?.asInt
            val config = if (version == 1) {
                Gson().fromJson(jsonTree.asJsonObject.get("data"), CurrentSystemConfigV1::class.java)
            } else if (version == 2) {
                Gson().fromJson(jsonTree.asJsonObject.get("data"), CurrentSystemConfigV2::class.java)
            } else {
                null
            }

            return config
        } catch (e: Exception) {
            // Malformed JSON ends here and returns null, as does a root that is not an object or a
            // "v" that is not a number.
            e.printStackTrace()
            return null
        }
    }
}
