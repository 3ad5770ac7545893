/*
 * Identifies a discovered service by its name and IP address string, with equality and hashing
 * based on both fields.
 */
package com.lanvitix.lightify.r2.domain.mdns

import java.util.Locale

class ServiceInfoModel(var serviceName: String, val ipAddress: String) {

    override fun toString(): String {
        return String.format(Locale.ENGLISH, "Service [name=%s, ip address=%s]", serviceName, ipAddress)
    }

    override fun equals(other: Any?): Boolean {
        return other is ServiceInfoModel
                && serviceName == other.serviceName && ipAddress == other.ipAddress
    }

    /**
     * Mixes both field hashes, so models that are equal on both fields hash alike.
     */
    override fun hashCode(): Int {
        return 31 * serviceName.hashCode() + ipAddress.hashCode()
    }
}
