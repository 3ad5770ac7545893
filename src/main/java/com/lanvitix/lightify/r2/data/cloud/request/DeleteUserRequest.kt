/*
 * Carries a session token and a user id, which toMap turns into two map entries.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class DeleteUserRequest : BaseRequest {
    var sysSecToken: String? = null
    var userId: Int = 0

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "sysSecToken" to sysSecToken,
            "userId" to userId
        )
    }
}
