/*
 * Needs the device id up front and sends it as "devId" alongside the security token.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class RemoveTriggerForDeviceRequest(var deviceId: Int) : BaseRequest {
    var secToken: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to deviceId
        )
    }
}
