/*
 * An immutable IOTAInfo whose getters return the constructor arguments unchanged; the caller
 * decides whether it is forced, and this class compares no versions.
 */
package com.lanvitix.lightify.v2.systemupdate

/**
 * The regular firmware update of a gateway chip, forced when the current version is below the
 * lowest supported one.
 */
class RegularOTAInfo(private val version: String, private val url: String, private val forced: Boolean) : IOTAInfo {

    override fun getOTALink(): String = url

    override fun getOTAVersion(): String = version

    override fun isForced(): Boolean = forced
}
