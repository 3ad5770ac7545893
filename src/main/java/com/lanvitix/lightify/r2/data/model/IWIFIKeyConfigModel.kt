/*
 * Accessors for a Wi-Fi config status code and key attribute string.
 */
package com.lanvitix.lightify.r2.data.model

interface IWIFIKeyConfigModel {

  fun getWifiConfigStatus(): Int
  fun getWifiKeyAttrValue(): String

  fun setWifiConfigStatus(wifiConfigStatus: Int)
  fun setWifiKeyAttrValue(wifiKeyAttrValue: String)
}
