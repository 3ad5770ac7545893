/*
 * Maps a Gson-parsed update configuration to three answers: whether the app needs an update, which
 * firmware OTA each of two chipsets should get, and which terms version is forced. App updates are
 * suppressed unless the phone's API level from SystemUpdateConfigFactory reaches the configured
 * minimum. Firmware lookups try the appWiseOTA list first and fall back to the regular version,
 * URL and minimum passed in by the caller.
 */
package com.lanvitix.lightify.v2.systemupdate

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.module.versionranger.VersionUtil
import com.lanvitix.lightify.r2.domain.updates.systemupdate.CompatibilityOfOTAToApp
import com.lanvitix.lightify.r2.domain.updates.systemupdate.MC200SystemUpdateConfig
import com.lanvitix.lightify.r2.domain.updates.systemupdate.MZ100SystemUpdateConfig
import com.lanvitix.lightify.r2.domain.updates.systemupdate.TermsAndConditionUpdateConfig

/**
 * Key that getOTAInfoFor matches to pick an entry's mc200 field; any other chipset string yields
 * null.
 */
internal const val CHIPSET_MC200 = "mc200"

internal const val CHIPSET_MZ100 = "mz100"

internal class SystemUpdateConfigV1 : ISystemUpdateConfig {

    @SerializedName("app")
    var app: AppSystemUpdateConfig? = null

    @SerializedName("mc200")
    var mc200: MC200SystemUpdateConfig? = null

    @SerializedName("mz100")
    var mz100: MZ100SystemUpdateConfig? = null

    @SerializedName("terms")
    var terms: TermsAndConditionUpdateConfig? = null

    /**
     * Its mc200 and mz100 members are read as JSON arrays of objects whose first entry maps a
     * firmware version to an app version; a non-array value makes asJsonArray throw.
     */
    @SerializedName("compatibility")
    var compatibility: CompatibilityOfOTAToApp? = null

    @SerializedName("appWiseOTA")
    var appWiseOTA: List<AppWiseOTA> = ArrayList()

    override fun getAppUpdate(currentAppVersion: String, currentMC200Version: String?, currentMZ100Version: String?): IAppUpdateInfo {
        return if (phoneOSMeetsMinCriteria()) {
            // The flag is the OR of three checks; for each chipset, a null current version or no
            // matching first key makes that check false, so only the app version check applies.
            AppUpdateInfo(
                    isAppUpdateAvailable = !VersionUtil.isVersionAtLeast(app?.version, currentAppVersion, 3) ||
                            (compatibility?.mc200?.asJsonArray?.firstOrNull { it.asJsonObject?.entrySet()?.firstOrNull()?.key.equals(currentMC200Version) }?.asJsonObject?.entrySet()?.firstOrNull()?.value?.asString?.let { !VersionUtil.isVersionAtLeast(it, currentAppVersion, 3) } ?: false) ||
                            (compatibility?.mz100?.asJsonArray?.firstOrNull { it.asJsonObject?.entrySet()?.firstOrNull()?.key.equals(currentMZ100Version) }?.asJsonObject?.entrySet()?.firstOrNull()?.value?.asString?.let { !VersionUtil.isVersionAtLeast(it, currentAppVersion, 3) } ?: false))
        } else {
            AppUpdateInfo(isAppUpdateAvailable = false)
        }
    }

    override fun getMC200OTA(currentMC200Version: String, regularNewMC200Version: String, regularNewMC200URL: String, minRegularMC200Supported: String, currentAppVersion: String): IOTAInfo? {
        // An app-wise entry is kept only while isVersionAtLeast(entryVersion, current) is false.
        // After it is discarded, the minimum-supported check runs before the newer-version check,
        // so a firmware below the minimum gets RegularOTAInfo with true rather than false. Null
        // comes back when neither check holds.
        var appWiseMC200OTA: IOTAInfo? = getAppwiseMC200OTA(currentAppVersion)
        //In case appWiseOTA links are pointing to lower version of firmware than the one currently present then don't show appwise links but check for regular updates
        if (appWiseMC200OTA != null && VersionUtil.isVersionAtLeast(appWiseMC200OTA.getOTAVersion(), currentMC200Version, 4)) {
            appWiseMC200OTA = null
        }
        var mc200OTA: IOTAInfo? = appWiseMC200OTA
        if (appWiseMC200OTA == null) {
            if (!VersionUtil.isVersionAtLeast(minRegularMC200Supported, currentMC200Version, 4)) {
                mc200OTA = RegularOTAInfo(regularNewMC200Version, regularNewMC200URL, true)
            } else if (!VersionUtil.isVersionAtLeast(regularNewMC200Version, currentMC200Version, 4)) {
                mc200OTA = RegularOTAInfo(regularNewMC200Version, regularNewMC200URL,false)
            }
        }
        return mc200OTA
    }

    /**
     * Same decision order as getMC200OTA, applied to the mz100 chipset and parameters.
     */
    override fun getMZ100OTA(currentMZ100Version: String, regularNewMZ100Version: String, regularNewMZ100URL: String, minRegularMZ100Supported: String, currentAppVersion: String): IOTAInfo? {
        var appWiseMZ100OTA: IOTAInfo? = getAppwiseMZ100OTA(currentAppVersion)
        if (appWiseMZ100OTA != null && VersionUtil.isVersionAtLeast(appWiseMZ100OTA.getOTAVersion(), currentMZ100Version, 4)) {
            appWiseMZ100OTA = null
        }
        var mz100OTA: IOTAInfo? = appWiseMZ100OTA
        if (appWiseMZ100OTA == null) {
            if (!VersionUtil.isVersionAtLeast(minRegularMZ100Supported, currentMZ100Version, 4)) {
                mz100OTA = RegularOTAInfo(regularNewMZ100Version, regularNewMZ100URL, true)
            } else if (!VersionUtil.isVersionAtLeast(regularNewMZ100Version, currentMZ100Version, 4)) {
                mz100OTA = RegularOTAInfo(regularNewMZ100Version, regularNewMZ100URL,false)
            }
        }
        return mz100OTA
    }

    override fun getForcedTermsAndConditionVersion(): Int {
        // Zero when the terms block or its forcedVersion is absent.
        return terms?.forcedVersion ?: 0
    }

    private fun phoneOSMeetsMinCriteria(): Boolean {
        // A plain integer is used as is. A value such as "7.1" fails toInt and falls back to the
        // part before the first dot, giving 7. Null or an unparsable first part gives 0, which
        // sets no minimum.
        val minPhoneOSLevel = try {
            app?.minPhoneOSLevel?.toInt() ?: 0
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
            app?.minPhoneOSLevel?.split(".").let { versions ->
                if (versions != null && versions.isNotEmpty()) {
                    try {
                        versions[0].toInt()
                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                        0
                    }
                } else {
                    0
                }
            }
        }
        // Equal levels pass, so an API level that matches the minimum still allows updates.
        return !(SystemUpdateConfigFactory.phoneAndroidApiLevel < minPhoneOSLevel)
    }

    private fun getAppwiseMC200OTA(appVersion: String): IOTAInfo? {
        return getOTAInfoFor(CHIPSET_MC200, appVersion)
    }

    private fun getAppwiseMZ100OTA(appVersion: String): IOTAInfo? {
        return getOTAInfoFor(CHIPSET_MZ100, appVersion)
    }

    private fun getOTAInfoFor(chipset: String, appVersion: String): IOTAInfo? {

        // Matching is case-insensitive and the first match is used. An exact match returns its
        // chipset field even when that field is null, without trying the on-or-above entries.
        val exactMatch = appWiseOTA.filter {
            it.appVersion.equals(appVersion, true)
        }
        if (exactMatch.isNotEmpty()) {
            return when (chipset) {
                CHIPSET_MC200 -> {
                    exactMatch[0].mc200
                }
                CHIPSET_MZ100 -> {
                    exactMatch[0].mz100
                }
                else -> {
                    null
                }
            }
        }

        // Only entries flagged applyOnOrAbove whose appVersion the call accepts against the
        // running version qualify. The comparator places o1 after o2 whenever
        // isVersionAtLeast(o2.appVersion, o1.appVersion) holds, and the first entry after sorting
        // is used.
        val onOrAbove = appWiseOTA.filter {
            it.applyOnOrAbove && VersionUtil.isVersionAtLeast(it.appVersion, appVersion, 3)
        }.sortedWith(Comparator<AppWiseOTA> { o1, o2 ->
            if (VersionUtil.isVersionAtLeast(o2.appVersion, o1.appVersion, 3)) 1 else -1
        })

        if (onOrAbove.isNotEmpty()) {
            return when (chipset) {
                CHIPSET_MC200 -> {
                    onOrAbove[0].mc200
                }
                CHIPSET_MZ100 -> {
                    onOrAbove[0].mz100
                }
                else -> {
                    null
                }
            }
        }
        // Null when appWiseOTA is empty or no entry qualifies, which sends the caller to the
        // regular update path.
        return null
    }

}
