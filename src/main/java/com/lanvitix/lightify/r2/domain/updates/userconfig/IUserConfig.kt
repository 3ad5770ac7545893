/*
 * Defines the user settings contract shared by UserConfigV1 and UserConfigV2, which is the type
 * UserConfigFactory returns after parsing. Implementations are Java-serializable.
 */
package com.lanvitix.lightify.r2.domain.updates.userconfig

import java.io.Serializable

interface IUserConfig : Serializable {

    val isNewUser: Boolean

    val baseAnalyticsStatus: Boolean

    val currentAnalyticsStatus: Boolean

    /**
     * This is a JSON wrapper that carries the layout number under "v" and the config fields under
     * "data".
     */
    val userConfigJSONString: String

    val emailPreference: Boolean

    var currentTermsAcceptedVersion: Int

    var JSONEpochTime: Long

    var userScreenName: String

    var userEmail: String

    val termsObject: CurrentTermsAndConditionConfig?

    val analyticsObject: UserAnalytics?

    fun setNewUser(isNewUser: Boolean = false)

    fun setAnalyticsStatus(enable: Boolean)

    fun setBaseAnalyticsStatus(enable: Boolean)

    fun setEmailPreference(emailPref: Boolean = true)
}
