package com.lanvitix.lightify.r2.domain.updates.systemupdate

/**
 * Implemented by OTAInfo, parsed from JSON, and RegularOTAInfo, built in code.
 */
interface IOTAInfo {
    /**
     * Return the Version
     *
     * @return OTA Version
     */
    fun getOTAVersion() : String

    /**
     * Return the URL
     *
     * @return OTA Url
     */
    fun getOTALink() : String

    /**
     * Return the force flag
     *
     * @return Force flag
     */
    fun isForced() : Boolean

}
