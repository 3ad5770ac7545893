/*
 * Holds Wi-Fi settings that Gson reads from the keys ssid, bssid and ch into homeSSID, homebSSID
 * and ch; string getters turn null into "", and a channel absent from the JSON stays 0.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.annotations.SerializedName

class GatewayWifiSettingsV1 : IGatewayWifiSettings {


  override fun setSSID(ssid: String) {
    this.homeSSID = ssid
  }

  override fun setBSSID(bssid: String) {
    this.homebSSID = bssid
  }

  override fun setChannel(channel: Int) {
    this.ch = channel
  }

  override fun getSSID(): String {
    return homeSSID ?: ""
  }

  override fun getch(): Int {
    return ch
  }

  override fun getBSSID(): String {
    return homebSSID ?: ""
  }

  @SerializedName("ssid")
  var homeSSID: String? = null
  @SerializedName("bssid")
  var homebSSID: String? = null
  @SerializedName("ch")
  var ch: Int = 0
}
