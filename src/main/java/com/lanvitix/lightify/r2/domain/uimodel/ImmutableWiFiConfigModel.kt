/*
 * Read-only holder of a Wi-Fi key, two flags and an SSID defaulting to empty.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ImmutableWiFiConfigModel(
    val wifiKey: String,
    val isDeviceConfigured: Boolean,
    val isRefreshNowCallRequired: Boolean,
    val ssid: String = "")
