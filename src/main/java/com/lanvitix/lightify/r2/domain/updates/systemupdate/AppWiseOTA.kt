/*
 * One per-app-version firmware entry from the update config, pairing an app version with MC200 and
 * MZ100 OTA info.
 */
package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.annotations.SerializedName

class AppWiseOTA
{

    @SerializedName("appVersion")
    var appVersion: String? = null

    // When true, SystemUpdateConfigV1 also applies this entry to newer app versions, not just to
    // an exact match.
    @SerializedName("supportOnHigherAppVersions")
    var supportOnHigherAppVersions: Boolean = false

    @SerializedName("mc200")
    var mc200: OTAInfo? = null

    @SerializedName("mz100")
    var mz100: OTAInfo? = null

    // Formats the chip fields with OTAInfo.toString, so a missing chip prints "null".
    fun toReadableString(): String {
        return "appVersion=$appVersion, onAndAbove=$supportOnHigherAppVersions, mc200=$mc200, mz100=$mz100"
    }

}
