/*
 * Maps the token and a user id, and the uId field goes out under the key "userId" rather than its
 * own name.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetDevicesRequest : BaseRequest {
    var secToken: String? = null
    var uId: Int = 0

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "userId" to uId
        )
    }

}
