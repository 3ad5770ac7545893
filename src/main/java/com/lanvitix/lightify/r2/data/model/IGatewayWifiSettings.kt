/*
 * Contract for Wi-Fi SSID, BSSID and channel, implemented by GatewayWifiSettingsV1.
 */
package com.lanvitix.lightify.r2.data.model

interface IGatewayWifiSettings {


  fun setSSID(ssid: String)
  fun setBSSID(bssid: String)
  fun setChannel(channel: Int)
  fun getSSID(): String
  fun getch():Int
  fun getBSSID(): String
}
