package com.lanvitix.lightify.v2.systemupdate

/**
 * Device firmware software update info.
 */
interface IOTAInfo {
    fun getOTALink(): String
    fun getOTAVersion(): String
    /**
     * Whether this firmware update is marked as forced, alongside its link and version.
     */
    fun isForced(): Boolean
}
