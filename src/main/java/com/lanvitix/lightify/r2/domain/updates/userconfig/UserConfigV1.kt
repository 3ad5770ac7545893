/*
 * Models the first config layout, which stores only analytics flags, the new-user flag and the
 * accepted terms version. The email, screen name, timestamp and email-preference members that
 * IUserConfig requires do nothing here: the getters return fixed values and the setters discard
 * their input. The terms and analytics holders are created on first write. A config without
 * "terms" or "tracking" therefore reads as terms version 0 with analytics off.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class UserConfigV1 : IUserConfig {

    @SerializedName("tracking")
    var analyticsConfig: UserAnalytics? = null

    @SerializedName("newuser")
    var newuser: Boolean = false

    @SerializedName("terms")
    var terms: CurrentTermsAndConditionConfig? = null

    override fun setNewUser(isNewUser: Boolean) {
        newuser = isNewUser
    }

    override val isNewUser: Boolean get() = newuser

    override var currentTermsAcceptedVersion: Int
        get() = terms?.version ?: 0
        set(version) {
            // The holder is created on first write and its default version of 1 is replaced at
            // once. For example, setting 3 on an empty config stores terms.version = 3.
            if (terms == null) {
                terms = CurrentTermsAndConditionConfig()
            }
            terms?.version = version
        }

    /**
     * This property has no backing field, so Gson writes nothing for it.
     */
    override var userScreenName: String
        get() = ""
        set(screenName: String) {

        }

    override var userEmail: String
        get() = ""
        set(email) {

        }

    override var JSONEpochTime: Long
        get() = 0
        set(epochTime) {

        }

    /**
     * Gson serializes only the three stored fields into "data", and the wrapper marks them with
     * "v":1. fromCloudJson parses exactly this form back into UserConfigV1.
     */
    override val userConfigJSONString: String
        get() {
            val wrapperJson = JsonObject()
            wrapperJson.addProperty("v", 1)
            wrapperJson.add("data", Gson().toJsonTree(this))

            return wrapperJson.toString()
        }

    override val baseAnalyticsStatus: Boolean
        get() = analyticsConfig?.isBasicAnalyticsEnable ?: false

    override val currentAnalyticsStatus: Boolean
        get() = analyticsConfig?.isAnalyticsEnable ?: false

    /**
     * This is always false in this layout, whatever setEmailPreference was given.
     */
    override val emailPreference: Boolean
        get() = false

    override fun setAnalyticsStatus(enable: Boolean) {
        // The holder is created lazily, so a config loaded without "tracking" can still record the
        // flag.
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

    }

    override val termsObject: CurrentTermsAndConditionConfig?
        get() = terms

    override val analyticsObject: UserAnalytics?
        get() = analyticsConfig
}
