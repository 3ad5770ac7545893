/*
 * A Gson-mapped firmware entry whose getters expose its three fields unchanged. Keys missing from
 * the JSON leave the empty-string and false defaults in place.
 */
package com.lanvitix.lightify.v2.systemupdate

import com.google.gson.annotations.SerializedName

/**
 * A firmware update as the system update configuration lists it for one app version.
 */
class OTAInfo : IOTAInfo {

    @SerializedName("version")
    var version: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("force")
    var force: Boolean = false

    override fun getOTALink(): String = url

    override fun getOTAVersion(): String = version

    override fun isForced(): Boolean = force
}
