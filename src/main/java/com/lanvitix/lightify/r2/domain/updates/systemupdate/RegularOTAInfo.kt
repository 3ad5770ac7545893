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
    override fun getOTAVersion(): String {
        return version
    }

    /**
     * Return the URL
     *
     * @return OTA Url
     */
    override fun getOTALink(): String {
        return url
    }

    /**
     * Return the force flag
     *
     * @return Get Force flag
     */
    override fun isForced(): Boolean {
        return forced
    }

    /**
     * Prints "forced=", where OTAInfo prints "force=".
     */
    override fun toString(): String {
        return "version=$version, forced=$forced, url=$url"
    }

}
