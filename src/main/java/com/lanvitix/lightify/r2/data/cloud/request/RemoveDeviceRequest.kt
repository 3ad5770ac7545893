/*
 * Maps the token, user id and device id, and renames the ids to "userId" and "deviceId", unlike
 * the "devId" key used by the other requests.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class RemoveDeviceRequest : BaseRequest {
    var secToken: String? = null
    var usrId: Int = 0
    var devId: Int = 0

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "userId" to usrId,
                "deviceId" to devId
        )
    }

}
