/*
 * Takes the device and type ids at construction and the token only afterwards, and toMap sends
 * deviceId under the key "devId".
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetDevicePresenceRequest(val deviceId: Int, val deviceTypeId: Int) : BaseRequest {
    var secToken: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to deviceId,
                "deviceTypeId" to deviceTypeId
        )
    }
}
