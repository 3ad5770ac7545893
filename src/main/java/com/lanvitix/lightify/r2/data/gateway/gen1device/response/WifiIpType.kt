package com.lanvitix.lightify.r2.data.gateway.gen1device.response

enum class WifiIpType(val value: Byte) {
    MANUAL_IP(0x00), DHCP(0x01);

    companion object {

        /**
         * @param value The byte representation of which IP Type to return
         * @return The [WifiIpType] that is represented by this byte
         */
        fun valueFor(value: Byte): WifiIpType? {
            for (aType in values()) {
                if (aType.value == value) {
                    return aType
                }
            }
            return null
        }
    }

}
