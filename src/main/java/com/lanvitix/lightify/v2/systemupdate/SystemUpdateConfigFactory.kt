/*
 * Parses a versioned JSON envelope into an update config, supporting version 1 only.
 */
package com.lanvitix.lightify.v2.systemupdate

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonElement

object SystemUpdateConfigFactory {
    var phoneAndroidApiLevel = Build.VERSION.SDK_INT

    /**
     * Can throw on invalid json.
     */
    fun fromCloudJson(json: String): ISystemUpdateConfig? {
        val configJson = Gson().fromJson(json, JsonElement::class.java)
        val v = configJson.asJsonObject.get("v")
        if (v.asInt == 1) {
            // Binds just the "data" member; the "v" member selects the class.
            return Gson().fromJson(configJson.asJsonObject.get("data"), SystemUpdateConfigV1::class.java)
        }
        // Other versions return null.
        return null
    }
}
