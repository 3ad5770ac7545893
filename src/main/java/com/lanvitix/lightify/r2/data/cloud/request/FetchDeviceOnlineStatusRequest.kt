/*
 * Carries a security token and device id, set directly or through the two setters, and returns
 * them as a two-entry map.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class FetchDeviceOnlineStatusRequest : BaseRequest {
    var secToken: String? = null
    /**
     * Unlike the Int ids in sibling requests, this starts as null and stays null in the map until
     * setDeviceId runs.
     */
    var devId: Int? = null

    fun setDeviceId(id: Int) {
        devId = id
    }

    fun setSecurityToken(token: String) {
        secToken = token
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "devId" to devId
        )
    }
}
