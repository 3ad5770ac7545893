/*
 * Builds the parameter map for updating a registered phone's details.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class UpdateMobileRequest : BaseRequest {
    var secToken: String? = null
    var registrationId: String? = null
    var userId: Int = 0;
    var phoneId: Int = 0;
    var friendlyName: String? = null;
    /**
     * registrationId is sent under the key nativeSecurityToken; the other fields keep their own
     * names, and null fields go into the map as null values.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to this.secToken,
            "userId" to this.userId,
            "phoneId" to this.phoneId,
            "nativeSecurityToken" to this.registrationId,
            "friendlyName" to this.friendlyName
        );
    }
}
