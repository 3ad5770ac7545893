/*
 * Parses the cloud update-config envelope. Only a "v" of 1 is accepted, and its "data" object
 * becomes a SystemUpdateConfigV1. Any other version, and any parse error, returns null.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonElement

object SystemUpdateConfigFactory {

    /**
     * SystemUpdateConfigV1 compares this against minSupportedAndroid; being a var, it can be
     * reassigned.
     */
    var phoneAndroidApiLevel =
        Build.VERSION.SDK_INT

    fun fromCloudJson(json: String): ISystemUpdateConfig? {
        try {
            val jsonTree = Gson().fromJson(json, JsonElement::class.java)
            val version = jsonTree?.asJsonObject?.get("v")?.asInt
            return if (version == 1) {
                Gson().fromJson(jsonTree.asJsonObject.get("data"), SystemUpdateConfigV1::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            // Malformed JSON, a root that is not an object, and a "v" that is not a number all end
            // here.
            e.printStackTrace()
            return null
        }
    }
}
