/*
 * Getter-backed integer codes, computed on each read rather than stored. The failure codes for
 * reset and removal are the negatives of their success codes.
 */
package com.lanvitix.lightify.r2.domain.repository

/***
 * Status codes for device reset and removal.
 */
object DeviceStatus {
    val RESET_DEVICE_SUCCESS: Int
        get() = 101

    val RESET_DEVICE_FAILED: Int
        get() = -101

    val REMOVE_DEVICE_SUCCESS: Int
        get() = 102

    val REMOVE_DEVICE_FAILED: Int
        get() = -102

    val MANUAL_RESET_REQUIRED: Int
        get() = 103

    val OFFLINE_MODE_RESET_SUCCESS: Int
        get() = 104

    val OFFLINE_MODE_MANUAL_RESET_REQUIRED: Int
        get() = 105

}
