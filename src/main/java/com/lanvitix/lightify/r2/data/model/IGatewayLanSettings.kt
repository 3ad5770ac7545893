/*
 * Contract for getting and setting IP, mask, gateway and two DNS addresses as strings, implemented
 * by GatewayLanSettingsV1.
 */
package com.lanvitix.lightify.r2.data.model

interface IGatewayLanSettings {

  fun setip(ipAddress: String)
  fun setmask(gatewayMask: String)
  fun setgw(gateway:String)
  fun setdns1(dns1Value:String)
  fun setdns2(dns2Value:String)
  fun getip():String
  fun getmask():String
  fun getgw():String
  fun getdns1():String
  fun getdns2():String

}
