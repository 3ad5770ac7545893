/*
 * Exposes only the security token, as the one entry of the map from toMap.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetDeviceTypesRequest : BaseRequest {
    var secToken: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken
        )
    }

}
