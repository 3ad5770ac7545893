/*
 * Reads and removes alert settings stored per email, with each email as its own key holding a JSON
 * string. getConfig parses that string into AlertConfig with Gson. Blank emails, missing or blank
 * entries and unparsable JSON all yield null.
 */
package com.lanvitix.lightify.r2.device.preferences.alerts

import android.content.Context

import com.google.gson.Gson
import com.lanvitix.lightify.r2.device.preferences.AbstractPreference
import com.lanvitix.lightify.r2.domain.device.ILogger

import javax.inject.Inject

class AlertPreference @Inject constructor(val context: Context, val logger: ILogger)
    : AbstractPreference() {

    init {
        setPreferenceName(context, "_alert_configuration")
    }

    fun getConfig(email: String): AlertConfig? {
        return if (email.isNotBlank()) {
            val jsonStr = prefs.getString(email, "") ?: ""
            if (jsonStr.isNotBlank()) {
                try {
                    Gson().fromJson(jsonStr, AlertConfig::class.java)
                } catch (e: Exception) {
                    // Parse errors are logged and reported as null, so callers cannot tell bad
                    // JSON from no config.
                    logger.error(e)
                    return null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    fun clearConfig(email: String) {
        remove(email)
    }

}
