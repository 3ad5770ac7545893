/*
 * Holds the accepted terms version, which is 0 until set, and serialises itself with a new Gson.
 * After setting 3, for example, the JSON string is {"termsAcceptedVersion":3}.
 */
package com.lanvitix.lightify.v2.currentsystemconfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Version 1 of the gateway's current system configuration: the terms version the user accepted
 * last.
 */
class CurrentSystemConfigV1 : ICurrentSystemConfig {

    @SerializedName("termsAcceptedVersion")
    private var termsAcceptedVersion: Int = 0

    override fun setCurrentTermsAcceptedVersion(version: Int) {
        termsAcceptedVersion = version
    }

    override fun getCurrentTermsAcceptedVersion(): Int = termsAcceptedVersion

    override fun getCurrentSystemConfigJSONString(): String = Gson().toJson(this)
}
