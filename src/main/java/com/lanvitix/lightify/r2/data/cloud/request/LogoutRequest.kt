/*
 * Pairs the security token with a username in toMap, and either entry is null if its field was
 * never set.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class LogoutRequest : BaseRequest {
    var secToken: String? = null // authentication token
    var username: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "username" to username
        )
    }

}
