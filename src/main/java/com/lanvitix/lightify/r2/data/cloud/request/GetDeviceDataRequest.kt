/*
 * Packs a security token, device type id and device id into the map from toMap, and both ids
 * default to 0.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetDeviceDataRequest : BaseRequest {
    var secToken: String? = null
    var deviceTypeId: Int = 0
    var devId: Int = 0

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "deviceTypeId" to deviceTypeId,
                "devId" to devId
        )
    }
}
