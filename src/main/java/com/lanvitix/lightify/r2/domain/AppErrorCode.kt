/*
 * Holds the app's error codes as constants; the gateway-offline code is a String, while the key
 * and preset codes are Ints.
 */
package com.lanvitix.lightify.r2.domain

/**
 *  App error codes
 */
object AppErrorCode {

    const val GATEWAY_OFFLINE_ERROR = "6"

    const val KEY_MISSING_ON_GATEWAY_ERROR: Int = -1001

    const val PRESET_WITH_SAME_NAME_ALREADY_EXIST: Int  = 3000

    const val PRESET_WITH_SAME_CONFIG_ALREADY_EXIST: Int    = 3001

    const val PRESET_COUNT_EXCEED: Int  = 3002
}
