/*
 * Turns cloud JSON shaped as {"v": 1, "data": {...}} into LAN settings, decoding data only for
 * version 1; blank input, other versions or any parse error give an empty GatewayLanSettingsV1.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Add Factory to parse appropriate object based on the received object
 */
object GatewayLanSettingsConfigFactory {

  fun fromCloudJson(json: String?): IGatewayLanSettings {
    if (json == null || json.isBlank()) {
      return GatewayLanSettingsV1()
    }

    try {
      val jsonObject = Gson().fromJson(json, JsonElement::class.java)

      // A missing "v" yields null and falls to the default, and a top level that is not an object
      // throws and is caught below.
      val versionNumber = jsonObject?.asJsonObject?.get("v")?.asInt
      return when (versionNumber) {
        1 -> Gson().fromJson(jsonObject.asJsonObject.get("data"), GatewayLanSettingsV1::class.java)
        else -> GatewayLanSettingsV1()
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      return GatewayLanSettingsV1()
    }

  }
}
