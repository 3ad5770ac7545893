/*
 * Gson-mapped terms section. forcedVersion defaults to 0, the same value
 * getForcedTermsAndConditionVersion returns when the section is missing.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.annotations.SerializedName

class TermsAndConditionUpdateConfig {
    @SerializedName("forcedVersion")
    var forcedVersion:Int = 0
}
