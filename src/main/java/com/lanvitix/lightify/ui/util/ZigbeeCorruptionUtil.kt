/*
 * Holds fixed identifier, version, download location and model values as read-only properties.
 */
package com.lanvitix.lightify.ui.util

class ZigbeeCorruptionUtil {
    val ID: Int = 0
    val VERSION: String = "1.2.0.73"
    val URL: String = "http://firmware.example/firmware/development/gateway/GW_OTA_1_2_0_73_mk_encrypt.bin"
    val MODEL: String = "soc_2"
}
