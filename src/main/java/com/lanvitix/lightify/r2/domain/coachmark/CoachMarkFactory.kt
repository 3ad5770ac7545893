/*
 * Parses the wrapped coach-mark JSON back into a CoachMarkConfig. Null or blank input gives a
 * fresh all-false config. Malformed input prints the stack trace and returns null.
 */
package com.lanvitix.lightify.r2.domain.coachmark

import com.google.gson.Gson
import com.google.gson.JsonElement

object CoachMarkFactory {
    fun fromJson(json: String?): CoachMarkConfig? {
        if(json == null || json.isBlank())
            return CoachMarkConfig()

        return try {
            val gson = Gson()
            val configJson = gson.fromJson(json, JsonElement::class.java)
            // If the input has no coachmarkstatus key, Gson receives null here and returns null.
            Gson().fromJson(
                configJson.asJsonObject.get("coachmarkstatus"),
                CoachMarkConfig::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
