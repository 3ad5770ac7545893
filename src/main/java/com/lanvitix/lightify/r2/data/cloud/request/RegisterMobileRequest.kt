/*
 * Collects a token, a user id and four string fields, and toMap returns them as seven entries with
 * "operatingSystem" fixed to "android".
 */
package com.lanvitix.lightify.r2.data.cloud.request

class RegisterMobileRequest : BaseRequest {
    var secToken: String? = null
    var userId: Int = 0
    var nativeId: String? = null
    /**
     * Sent under the key "nativeSecurityToken" rather than its field name.
     */
    var gcmRegistrationId: String? = null
    var friendlyName: String? = null
    var mobileAppName: String? = null

    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "userId" to userId,
                "nativeId" to nativeId,
                "operatingSystem" to "android",
                "nativeSecurityToken" to gcmRegistrationId,
                "friendlyName" to friendlyName,
                "mobileAppName" to mobileAppName
        )
    }

}
