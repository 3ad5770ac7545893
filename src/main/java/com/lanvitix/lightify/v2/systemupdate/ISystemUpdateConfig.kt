/*
 * Declares four abstract queries and builds four default methods on top of them. The two
 * system-update getters turn null arguments into empty strings and route to the MC200 or MZ100
 * query. isTermsUpdateRequired and getLatestTermsVersion forward unchanged to getAppUpdate and
 * getForcedTermsAndConditionVersion. Implementers therefore supply only the four abstract methods.
 */
package com.lanvitix.lightify.v2.systemupdate

import java.io.Serializable

/**
 * The system update configuration that the cloud publishes (version 1 parsed by
 * [SystemUpdateConfigFactory]): app updates, gateway firmware (MC200, MZ100) and terms.
 */
interface ISystemUpdateConfig : Serializable {

    /**
     * The app version must be non-null, but each chip version may be null, so implementations must
     * handle a gateway whose chip version is unknown.
     */
    fun getAppUpdate(currentAppVersion: String, currentMC200Version: String?, currentMZ100Version: String?): IAppUpdateInfo

    /**
     * All inputs, including the regular release and its lowest supported version, arrive as
     * non-null strings. The result is nullable, so callers must handle the case where no info is
     * returned.
     */
    fun getMC200OTA(currentMC200Version: String, regularNewMC200Version: String, regularNewMC200URL: String,
                    minRegularMC200Supported: String, currentAppVersion: String): IOTAInfo?

    fun getMZ100OTA(currentMZ100Version: String, regularNewMZ100Version: String, regularNewMZ100URL: String,
                    minRegularMZ100Supported: String, currentAppVersion: String): IOTAInfo?

    fun getForcedTermsAndConditionVersion(): Int

    /** The firmware update of the gateway's first chip (MC200); unknown versions count as "". */
    fun getSystemUpdateInfo(currentVersion: String?, newVersion: String?, newURL: String?,
                            minSupported: String?, currentAppVersion: String?): IOTAInfo? =
        getMC200OTA(currentVersion ?: "", newVersion ?: "", newURL ?: "", minSupported ?: "", currentAppVersion ?: "")

    /** The firmware update of the gateway's second chip (MZ100). */
    fun getOtherSystemUpdateInfo(currentVersion: String?, newVersion: String?, newURL: String?,
                                 minSupported: String?, currentAppVersion: String?): IOTAInfo? =
        getMZ100OTA(currentVersion ?: "", newVersion ?: "", newURL ?: "", minSupported ?: "", currentAppVersion ?: "")

    /**
     * Despite its name, this returns exactly what getAppUpdate returns for the same three
     * arguments.
     */
    fun isTermsUpdateRequired(currentAppVersion: String, currentMC200Version: String?, currentMZ100Version: String?): IAppUpdateInfo =
        getAppUpdate(currentAppVersion, currentMC200Version, currentMZ100Version)

    /**
     * An alias of getForcedTermsAndConditionVersion.
     */
    fun getLatestTermsVersion(): Int = getForcedTermsAndConditionVersion()
}
