/*
 * Models the current config layout, which adds email, email preference, screen name and a
 * timestamp to the V1 fields. Every IUserConfig member is backed by stored data. UserConfigFactory
 * returns this class for blank input and builds it when upgrading older JSON. As in V1, the terms
 * and analytics holders are created on first write, so absent sections read as terms version 0
 * with analytics off.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class UserConfigV2 : IUserConfig {

    @SerializedName("tracking")
    var analyticsConfig: UserAnalytics? = null

    @SerializedName("newuser")
    var newuser: Boolean = false

    @SerializedName("terms")
    var terms: CurrentTermsAndConditionConfig? = null

    @SerializedName("email")
    var email: String = ""

    /**
     * This defaults to true, so a freshly created config reports email preference as on.
     */
    @SerializedName("email_pref")
    var emailPref: Boolean = true

    @SerializedName("screen_name")
    var screenName: String = ""

    /**
     * This stays 0 until it is set. getLatestJSONString fills it with the epochTime it is given
     * during an upgrade.
     */
    @SerializedName("timestamp")
    var epochTime: Long = 0

    override fun setNewUser(isNewUser: Boolean) {
        newuser = isNewUser
    }

    override val isNewUser: Boolean get() = newuser

    override var currentTermsAcceptedVersion: Int
        get() = terms?.version ?: 0
        set(version) {
            // The holder is created on first write, then its default version of 1 is overwritten
            // with the given value.
            if (terms == null) {
                terms = CurrentTermsAndConditionConfig()
            }
            terms?.version = version
        }

    override var userEmail: String
        get() = email
        set(email) {
            this.email = email
        }

    override var userScreenName: String
        get() = screenName
        set(screenName) {
            this.screenName = screenName
        }

    override var JSONEpochTime: Long
        get() = epochTime
        set(epochTime) {
            this.epochTime = epochTime
        }

    /**
     * This produces the wrapped form, for example {"v":2,"data":{...}}. getLatestJSONString passes
     * strings marked 2 through unchanged, and fromCloudJson maps them back to UserConfigV2.
     */
    override val userConfigJSONString: String
        get() {
            val wrapperJson = JsonObject()
            wrapperJson.addProperty("v", getVersionForJson())
            wrapperJson.add("data", Gson().toJsonTree(this))

            return wrapperJson.toString()
        }

    override val baseAnalyticsStatus: Boolean
        get() = analyticsConfig?.isBasicAnalyticsEnable ?: false

    override val currentAnalyticsStatus: Boolean
        get() = analyticsConfig?.isAnalyticsEnable ?: false

    /**
     * Unlike V1, this returns the stored preference.
     */
    override val emailPreference: Boolean
        get() = emailPref

    override fun setAnalyticsStatus(enable: Boolean) {
        if (analyticsConfig == null) {
            analyticsConfig = UserAnalytics()
        }
        analyticsConfig?.isAnalyticsEnable = enable
    }

    override fun setBaseAnalyticsStatus(enable: Boolean) {
        if (analyticsConfig == null) {
            analyticsConfig = UserAnalytics()
        }
        analyticsConfig?.isBasicAnalyticsEnable = enable
    }

    override fun setEmailPreference(emailPref: Boolean) {
        this.emailPref = emailPref
    }

    override val termsObject: CurrentTermsAndConditionConfig?
        get() = terms

    override val analyticsObject: UserAnalytics?
        get() = analyticsConfig

    /**
     * This number must match the "v" branch that fromCloudJson maps to UserConfigV2.
     */
    private fun getVersionForJson(): Int = 2
}
