/*
 * Decodes cloud JSON {"v": 1, "data": {...}} into Wi-Fi settings and needs an instance, since it
 * is a class; blank input, versions other than 1 or a parse failure return an empty
 * GatewayWifiSettingsV1.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement

class GatewayWifiSettingsConfigFactory {

  fun fromCloudJson(json: String?): IGatewayWifiSettings {
    if (json == null || json.isBlank()) {
      return GatewayWifiSettingsV1()
    }

    try {
      val jsonObject = Gson().fromJson(json, JsonElement::class.java)

      val versionNumber = jsonObject?.asJsonObject?.get("v")?.asInt
      return when (versionNumber) {
        1 -> Gson().fromJson(jsonObject.asJsonObject.get("data"), GatewayWifiSettingsV1::class.java)
        else -> GatewayWifiSettingsV1()
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      return GatewayWifiSettingsV1()
    }
  }

}
