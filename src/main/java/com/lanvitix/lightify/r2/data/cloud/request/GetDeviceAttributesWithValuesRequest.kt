/*
 * Wraps a security token, device type id and device id into the three-entry map from toMap, and
 * ids left unset go out as 0.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetDeviceAttributesWithValuesRequest : BaseRequest {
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
