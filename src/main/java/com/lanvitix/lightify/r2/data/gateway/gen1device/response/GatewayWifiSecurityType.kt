package com.lanvitix.lightify.r2.data.gateway.gen1device.response

enum class GatewayWifiSecurityType(val value: Byte) {
    /**
     * valueFor returns the first member with a matching byte, so these values must stay distinct.
     */
    WLAN_SECURITY_NONE(0x00), WLAN_SECURITY_WEP_OPEN(0x01), WLAN_SECURITY_WEP_SHARED(0x02), WLAN_SECURITY_WPA(
        0x03
    ),
    WLAN_SECURITY_WPA2(0x04), WLAN_SECURITY_WPA_WPA2_MIXED(0x05), WLAN_SECURITY_EAP_TLS(0x06),
    WLAN_SECURITY_WILDCARD(0x07);

    companion object {

        /**
         * @param value The byte representation of which Security Type to return
         * @return The [GatewayWifiSecurityType] that is represented by this byte
         */
        fun valueFor(value: Byte): GatewayWifiSecurityType? {
            for (aType in values()) {
                if (aType.value == value) {
                    return aType
                }
            }
            return null
        }
    }
}
