/*
 * Builds a three-entry map whose ecosystem name is fixed in code, so only the two tokens vary.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class LinkNestAccountRequest : BaseRequest {
    var sysSecToken: String? = null
    var oAuthToken: String? = null

    /**
     * sysSecToken goes out as "secToken" and oAuthToken as "anAccessToken", so the keys differ
     * from the field names.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to sysSecToken,
                "anEcosystemName" to "Nest",
                "anAccessToken" to oAuthToken
        )
    }

}
