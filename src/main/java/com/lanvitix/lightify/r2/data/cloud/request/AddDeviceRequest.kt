/*
 * Collects the parameters for a request that registers a device under a user and exposes them
 * through toMap. Callers fill the fields through the setters first, and toMap then renames them to
 * the keys the server expects.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class AddDeviceRequest : BaseRequest {
    var secToken: String? = null
    var usrId: Int = 0
    var devId: Int = 0
    var devName: String? = null
    /**
     * Preset to a fixed gateway type name, so callers need not set it.
     */
    var typeName: String? = "LANVITIX-Gateway-v.2"

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to secToken,
            "userId" to usrId,
            "deviceId" to devId,
            "deviceName" to devName,
            "typeName" to typeName
        )
    }

    /**
     * The serial number passed in becomes the device name.
     */
    fun setDeviceName(deviceSerialNumber: String) {
        this.devName = deviceSerialNumber
    }

    fun setUserId(userId: Int) {
        this.usrId = userId
    }

    fun setDeviceId(id: Int) {
        this.devId = id
    }

    fun setSecurityToken(token: String) {
        this.secToken = token
    }

}
