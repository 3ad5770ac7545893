/*
 * Keeps one mutable SSID string in a single process-wide object that any code can read or
 * overwrite.
 */
package com.lanvitix.lightify.r2.device.datasync

object DataContainer {
  var lastConnectedSSID = ""
}
