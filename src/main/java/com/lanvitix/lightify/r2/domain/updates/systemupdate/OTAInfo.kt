package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.annotations.SerializedName

/**
 * Parsed by Gson; keys missing from JSON keep the defaults "" and false.
 */
class OTAInfo : IOTAInfo {

    @SerializedName("version")
    var version: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("force")
    var force: Boolean = false

    /**
     * Return the Version
     *
     * @return OTA Version
     */
    override val otaVersion: String get() {
        return version
    }

    /**
     * Return the URL
     *
     * @return OTA Url
     */
    override val otaLink: String get() {
        return url
    }

    /**
     * Return the force flag
     *
     * @return Get Force flag
     */
    override val isForced: Boolean get() {
        return force
    }

    /**
     * Used when AppWiseOTA.toReadableString interpolates mc200 and mz100.
     */
    override fun toString(): String {
        return "version=$version, force=$force, url=$url"
    }
}
