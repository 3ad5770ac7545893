/*
 * Returns the security token and the user id as a two-entry map, and userId stays 0 unless
 * assigned.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class GetMobilePhonesRequest : BaseRequest {
    var secToken: String? = null
    var userId: Int = 0

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "userId" to userId
        )
    }

}
