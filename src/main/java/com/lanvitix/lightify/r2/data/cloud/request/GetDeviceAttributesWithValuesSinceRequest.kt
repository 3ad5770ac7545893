/*
 * Has the same three fields as the plain attributes request plus a timestamp, and toMap returns
 * all four under their own names.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetDeviceAttributesWithValuesSinceRequest : BaseRequest {
    var secToken: String? = null
    var deviceTypeId: Int = 0
    var devId: Int = 0
    /**
     * Defaults to 0 when the caller leaves it unset.
     */
    var timestamp: Long = 0

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "deviceTypeId" to deviceTypeId,
                "devId" to devId,
                "timestamp" to timestamp
        )
    }
}
