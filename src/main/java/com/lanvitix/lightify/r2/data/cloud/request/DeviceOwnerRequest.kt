/*
 * Holds a session token and a device name and password. toMap sends deviceName under the key
 * deviceSerialNumber and the other two fields under their own names.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class DeviceOwnerRequest : BaseRequest {
    var secToken: String? = null
    var deviceName: String? = null
    var devicePassword: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "deviceSerialNumber" to deviceName,
                "devicePassword" to devicePassword
        )
    }
}
