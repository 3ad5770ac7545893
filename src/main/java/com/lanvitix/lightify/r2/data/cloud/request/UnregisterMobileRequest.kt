/*
 * Builds the parameter map for an unregister call naming userId and phoneId, with secToken
 * alongside.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class UnregisterMobileRequest : BaseRequest {
    var secToken: String? = null;
    var userId: Int = 0;
    var phoneId: Int = 0;
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to this.secToken,
            "userId" to this.userId,
            "phoneId" to this.phoneId
        );
    }
}
