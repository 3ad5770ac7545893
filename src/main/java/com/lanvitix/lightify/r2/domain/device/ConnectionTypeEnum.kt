package com.lanvitix.lightify.r2.domain.device

/**
 * Enum class to represent the different network connection types
 **/
enum class ConnectionTypeEnum {
    /**
     * Wifi plus mobile data together is its own value, separate from the wifi-only and mobile-only
     * values.
     */
    WIFI_AND_MOBILE_DATA_CONNECTION,
    WIFI_CONNECTION,
    MOBILE_DATA_CONNECTION,
    GATEWAY_HOTSPOT_CONNECTION,
    NO_CONNECTION,
}
