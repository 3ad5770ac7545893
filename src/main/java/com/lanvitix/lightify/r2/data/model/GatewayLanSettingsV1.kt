/*
 * Holds gateway LAN settings in nullable fields that Gson fills from the JSON keys ip, mask, gw,
 * dns1 and dns2. Setters write the fields directly, and each getter returns an empty string while
 * its field is null, so callers always get a non-null value.
 */
package com.lanvitix.lightify.r2.data.model

import com.google.gson.annotations.SerializedName

class GatewayLanSettingsV1 : IGatewayLanSettings {
  override fun setip(ipAddress: String) {
    ip = ipAddress
  }

  override fun setmask(gatewayMask: String) {
    mask = gatewayMask
  }

  override fun setgw(gateway: String) {
    gw = gateway
  }

  override fun setdns1(dns1Value: String) {
    dns1 = dns1Value
  }

  override fun setdns2(dns2Value: String) {
    dns2 = dns2Value
  }

  /**
   * A key absent from the JSON leaves the field null, so it reads back as "".
   */
  override fun getip(): String {
    return ip ?: ""
  }

  override fun getmask(): String {
    return mask ?: ""
  }

  override fun getgw(): String {
    return gw ?: ""
  }

  override fun getdns1(): String {
    return dns1 ?: ""
  }

  override fun getdns2(): String {
    return dns2 ?: ""
  }

  @SerializedName("ip")
  var ip: String? = null

  @SerializedName("mask")
  var mask: String? = null

  @SerializedName("gw")
  var gw: String? = null

  @SerializedName("dns1")
  var dns1: String? = null

  @SerializedName("dns2")
  var dns2: String? = null
}
