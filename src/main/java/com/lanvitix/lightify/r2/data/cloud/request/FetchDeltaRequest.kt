/*
 * Gathers a security token, device id, device type id and timestamp, and toMap returns them under
 * those same names.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class FetchDeltaRequest : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    var deviceTypeId: Int = 0
    /**
     * Stays 0 unless the caller sets it, and the map then carries 0.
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
