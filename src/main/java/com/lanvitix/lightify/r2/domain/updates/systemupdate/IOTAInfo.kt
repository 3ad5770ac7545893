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
    val otaVersion : String

    /**
     * Return the URL
     *
     * @return OTA Url
     */
    val otaLink : String

    /**
     * Return the force flag
     *
     * @return Force flag
     */
    val isForced : Boolean

}
