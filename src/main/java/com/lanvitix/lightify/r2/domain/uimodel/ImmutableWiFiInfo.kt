package com.lanvitix.lightify.r2.domain.uimodel

/**
 * Keeps the passed list reference as is, so changes to a mutable source list show through.
 */
class ImmutableWiFiInfo(wifiInfoList: List<WifiInfo>) {
    /**
     * Property holds the collection of all access points
     */
    val wifiInfoList: List<WifiInfo> = wifiInfoList
}
