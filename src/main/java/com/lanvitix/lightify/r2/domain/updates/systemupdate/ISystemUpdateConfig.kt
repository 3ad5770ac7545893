/*
 * Contract for the parsed update config. It gives the forced terms version, the firmware package
 * to offer for each chip, whether the app must update, and the newest forced per-app OTA entry. It
 * extends java.io.Serializable.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import java.io.Serializable

interface ISystemUpdateConfig : Serializable {
    fun getForcedTermsAndConditionVersion() : Int

    fun getOTAPackage(
        appVersion: String,
        currentMC200Version: String,
        regularNewMC200Version: String,
        regularNewMC200URL: String,
        regularForcedMC200Version: String,
        currentMZ100Version: String,
        regularNewMZ100Version: String,
        regularNewMZ100URL: String,
        regularForcedMZ100Version: String,
    ): OTAPackage?


    fun getAppUpdate(
        currentAppVersion: String,
        currentMC200Version: String?,
        currentMZ100Version: String?
    ): IAppUpdateInfo

    /**
     * When isSOC1 is true, SystemUpdateConfigV1 matches on the MC200 forced flag; when false, on
     * the MZ100 flag.
     */
    fun getApplicableMandatoryOTAPackage(appVersion: String, isSOC1: Boolean): AppWiseOTA?

}
