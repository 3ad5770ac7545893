/*
 * Common accessors for the gateway key, home SSID and time zone id, so callers can use V1 and V2
 * configs alike.
 */
package com.lanvitix.lightify.r2.domain.updates.currentsystemconfig

interface ICurrentSystemConfig {
    fun setGatewayKey(serialNumber: String)
    fun getDeviceKey() :String
    fun getSSID() :String
    fun setSSID(ssid: String)
    fun setTimeZoneId(id: Int)
    fun getTimeZoneId(): Int
}
