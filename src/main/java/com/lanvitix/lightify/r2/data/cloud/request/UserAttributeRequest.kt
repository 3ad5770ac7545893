/*
 * Builds parameters that set one named attribute of a user; the companion constants are attribute
 * names that callers can put in attributeName.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class UserAttributeRequest : BaseRequest {
    companion object {
        const val screenNameAttr = "screenName"
        const val passwordAttr = "customerPassword"
        const val emailAttr = "email"
        const val emailPreferenceAttr = "emailPreference"
        const val brandNameAttr = "brandName"
        const val wifiKeyAttr = "wifiKey"
        const val customerNameAttr = "customerName"
        const val customerCityAttr = "customerCity"
        const val userIdAttr = "userId"
    }

    var secToken: String? = null;
    var userId: Int = 0;
    var attributeName: String? = null;
    var attributeValue: String? = null;
    /**
     * attributeValue is sent as given, without URL encoding, unlike the values in the other
     * request classes here, which go through EncodeURLParam.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "secToken" to this.secToken,
            "userId" to this.userId,
            "name" to this.attributeName,
            "value" to this.attributeValue
        );
    }
}
