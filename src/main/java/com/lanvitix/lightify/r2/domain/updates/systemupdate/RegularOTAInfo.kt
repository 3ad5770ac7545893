package com.lanvitix.lightify.r2.domain.updates.systemupdate

 /**
  * Built in code from plain values; version and url are non-null constructor properties.
  */
 class RegularOTAInfo (
     val version: String,
     val url: String,
     private val forced: Boolean
 ) : IOTAInfo {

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
        return forced
    }

    /**
     * Prints "forced=", where OTAInfo prints "force=".
     */
    override fun toString(): String {
        return "version=$version, forced=$forced, url=$url"
    }

}
