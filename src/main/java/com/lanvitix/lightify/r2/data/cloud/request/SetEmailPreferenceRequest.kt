/*
 * Sends the email preference for a user as a fixed name with a textual value.
 */
package com.lanvitix.lightify.r2.data.cloud.request

class SetEmailPreferenceRequest : BaseRequest {
    var secToken: String? = null
    var userId: Int = 0
    var emailPref: Boolean = false

    /**
     * The Boolean becomes "TRUE" or "FALSE" by uppercasing its string form.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
                "secToken" to secToken,
                "userId" to userId,
                "name" to "emailPreference",
                "value" to "$emailPref".uppercase()
        )
    }

}
