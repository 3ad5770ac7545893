/*
 * Sends one named attribute for a device, using key as the name and passing value through
 * EncodeURLParam before it enters the map.
 */
package com.lanvitix.lightify.r2.data.cloud.request

import com.lanvitix.lightify.r2.domain.core.EncodeURLParam

class SetDeviceAttributeRequest : BaseRequest {
    var secToken: String? = null
    var devId: Int = 0
    var key: String? = null
    var value: String? = null

    override fun toMap(): Map<String, Any?> {
        // Only value is encoded, while the token, the id and the key go in as they are.
        return mapOf(
                "secToken" to secToken,
                "devId" to devId,
                "name" to key,
                "value" to EncodeURLParam(value).encode()
        )
    }

}
