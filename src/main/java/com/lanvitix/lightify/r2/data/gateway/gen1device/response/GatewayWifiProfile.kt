/*
 * Holds one Wi-Fi profile of a gateway as mutable fields, defaulting to no security, DHCP and no
 * addresses; toString lists every field and hasValidIp checks the address.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.response

class GatewayWifiProfile {
    var name = ""
    var ssid = ""
    var bssid = ""
    var channel = 0
    var type = GatewayWifiSecurityType.WLAN_SECURITY_NONE
    var ipType = WifiIpType.DHCP
    var ip: HostIp? = null
    var gateway: HostIp? = null
    var netmask: HostIp? = null
    var dns1: HostIp? = null
    var dns2: HostIp? = null

    override fun toString(): String {
        return "GatewayWifiProfile [name=$name, ssid=$ssid, bssid=$bssid, channel=$channel" +
                ", type=$type, ipType=$ipType, ip=$ip" +
                ", gateway=$gateway, netmask=$netmask, dns1=$dns1, dns2=$dns2]"
    }

    fun hasValidIp(): Boolean {
        return if (ip == null) {
            false
        } else {
            "0.0.0.0" != ip.toString()
        }
    }
}
