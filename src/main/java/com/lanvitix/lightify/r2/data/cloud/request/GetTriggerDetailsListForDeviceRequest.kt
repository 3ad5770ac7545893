/*
 * Requires the device id at construction, and toMap pairs it under "devId" with the nullable
 * security token.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetTriggerDetailsListForDeviceRequest(var deviceId: Int) : BaseRequest {
    var secToken: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to deviceId
        )
    }

}
