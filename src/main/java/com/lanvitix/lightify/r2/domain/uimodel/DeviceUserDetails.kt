/*
 * Bundles the active device, the active user and the device's SSID.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class DeviceUserDetails(val activeDevice: ImmutableDevice, val activeUser: ImmutableUser, val deviceSSID: String)
